// Stand-in for firebase-analytics' AnalyticsConnectorRegistrar (not served by Maven Central), so
// app/analytics/AnalyticsComponentFactory.java compiles: its component factory gives the connector of the container.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    /** The analytics connector: bound to the container it was made from. */
    public static final class Connector {
        public final ComponentContainer container;

        Connector(ComponentContainer container) {
            this.container = container;
        }
    }

    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Connector(container);
    }
}
