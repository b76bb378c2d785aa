/*
 * An AuthState subclass with no state or behaviour of its own.
 */
package com.renlaro.app.ui.retailer;

import app.renlaro.async.AuthState;

public final class RetailerOptionsViewModel extends AuthState {

    public RetailerOptionsViewModel() {}
}
