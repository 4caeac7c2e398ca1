/*
 * Computes lowercase hex MD5 digests and uses them to sign payment orders: orderSign joins five
 * PayParams fields with a key chosen by the SDK debug flag, and getMd5 hashes the UTF-8 bytes
 * through bytesToHex.
 */
package com.branerex.tlad.eu;

import com.q1.sdk.abroad.core.Q1Sdk;
import com.q1.sdk.abroad.entity.PayParams;

import java.security.MessageDigest;
import java.util.Locale;

public class Utils {
    public static final String TAG = "Q1SDK";



    /**
     * 获取 Md5
     */
    public static String getMd5(String text) {
        String sign = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // If hashing throws, sign stays empty and an empty string is returned.
            sign = bytesToHex(md5.digest(text.getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign.toLowerCase(Locale.getDefault());
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Java bytes are signed, so -1 becomes 255 and prints as ff; 10 gets a leading zero
            // and prints as 0a.
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * 获取支付的签名
     */
    public static String orderSign(PayParams payParams) {
        String secretKey = "YOUR_RELEASE_SIGN_KEY";
        if (Q1Sdk.sharedInstance().isDebug()) {
            secretKey = "YOUR_DEBUG_SIGN_KEY";
        }
        // Fields are joined without separators in this order; item p1, order 42, money 9.99, user
        // u7 and currency USD give p1429.99u7USD followed by the key.
        return getMd5(payParams.orderItem + payParams.orderNo + payParams.money +
                payParams.userId + payParams.currencyType + secretKey);
    }
}
