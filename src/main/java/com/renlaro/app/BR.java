package com.renlaro.app;

/** Ids of the bindable variables and properties of the app's layouts (written by the data-binding compiler). */
public class BR {
    public static final int _all = 0;
    public static final int alertText = 1;
    public static final int completed = 5;
    public static final int currencyCode = 6;
    public static final int data = 7;
    public static final int eventFlag = 9;
    public static final int expanded = 10;
    public static final int gig = 13;
    public static final int imageSize = 16;
    public static final int negativeText = 24;
    public static final int positiveText = 31;
    public static final int questionPos = 34;
    public static final int videoSize = 46;
}
