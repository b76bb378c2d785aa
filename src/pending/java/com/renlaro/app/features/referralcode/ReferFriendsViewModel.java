package com.renlaro.app.features.referralcode;

import base.ImageCompressor;

import app.gig.TrackedLiveData;

public final class ReferFriendsViewModel extends ImageCompressor {

    public final TrackedLiveData referralCodeState =
            new TrackedLiveData();

    public final TrackedLiveData referralCodeLiveData = referralCodeState;
}
