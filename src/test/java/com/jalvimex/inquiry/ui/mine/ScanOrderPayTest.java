/*
 * Checks that scanning an order's QR code from Mine opens the payment screen for that order. The
 * test places an order, grants the camera permission beforehand, taps the scan icon and confirms
 * the prompt. It then feeds the scanner activity a synthetic preview frame built from the order
 * id. The payment screen's data must match the first stored order's number and pay price, with
 * type 10.
 */
package com.jalvimex.inquiry.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.example.framwork.zxing.ui.CaptureActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab's scan entry reads an order's QR code and opens the cash desk for it. */
public class ScanOrderPayTest extends AppTestBase {

    @Test
    public void scannedOrderCodeOpensItsPayment() throws Exception {
        loginAs("13800000001");
        String orderId = Screens.placeOrder("1");
        // Granting ahead of the tap lets the permission step succeed once the prompt is confirmed,
        // so the scanner activity gets started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        MineFragment mine = MineEntry.mineTab();
        mine.ivMyCenterQrCode.performClick();
        Screens.confirm(); // the camera explanation, then the system grant
        CaptureActivity scanner = Screens.started(mine.getActivity(), CaptureActivity.class);
        scanner.decode(previewFrame(orderId, 300), 300, 300);

        PayActivity pay = Screens.started(mine.getActivity(), PayActivity.class);
        // The first row of the orders table is the order placed above, and it supplies the
        // expected number and price.
        JsonObject order = JsonParser.parseString(server.table("orders")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(order.get("orderNo").getAsString(), pay.data.orderNo);
        // Prices are doubles, so they are compared within a 0.001 tolerance.
        assertEquals(order.get("payPrice").getAsDouble(), pay.data.payPrice, 0.001);
        assertEquals(10, pay.data.type);
    }

    /** A camera preview frame (NV21: its luminance plane first) showing the QR code of the text. */
    private static byte[] previewFrame(String text, int size) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // An NV21 frame holds size*size luma bytes plus half as many chroma bytes; for 300 that is
        // 90000 + 45000 = 135000 bytes, with the chroma part left at zero.
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Dark modules become 0 and light ones 255, stored row by row at y*size+x;
                // BitMatrix.get takes x first, then y.
                frame[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }
}
