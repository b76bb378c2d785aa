/*
 * Encodes the signed-in user's id as a QR code bitmap and passes it to referralCodeState, with
 * null meaning there is no code. Nothing is published until initLoadAction is called.
 */
package com.renlaro.app.features.referralcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.data.preferences.SessionPrefs;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renlaro.app.core.data.model.response.User;

import viewmodel.BaseViewModel;

import app.gig.TrackedLiveData;

public final class ReferFriendsViewModel extends BaseViewModel {

    public final TrackedLiveData referralCodeState =
            new TrackedLiveData();

    /**
     * This is the same object as referralCodeState, so observers of either name see the same
     * values.
     */
    public final TrackedLiveData referralCodeLiveData = referralCodeState;

    // The signed-in user's referral code (their user id, which sign-up sends as referred_by_user_id) as a
    // QR code bitmap; null when there is no code to share.
    public void initLoadAction() {
        User user = SessionPrefs.getUser();
        Bitmap qrCode = null;
        // A missing user, or an id of 0 or below, skips encoding and publishes null.
        if (user != null && user.getId() > 0) {
            try {
                BitMatrix matrix = new QRCodeWriter().encode(String.valueOf(user.getId()), BarcodeFormat.QR_CODE, 512, 512);
                // The size is read from the matrix rather than reusing 512, so the pixel array
                // always matches the matrix that was encoded.
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // The index is row-major: with width 512, x 3 and y 2 give 2*512+3 = 1027.
                        pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                qrCode = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            } catch (WriterException e) {
                qrCode = null;
            }
        }
        referralCodeState.k(qrCode);
    }
}
