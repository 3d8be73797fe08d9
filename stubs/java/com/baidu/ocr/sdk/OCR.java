// Stand-in for Baidu OCR com.baidu.ocr.sdk.OCR (recognition service, not served by any registry).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * No recognition service: the token step always succeeds (no key is made or checked), and an ID
 * card is "recognised" from a key=value text file beside its image (image path + ".txt", UTF-8,
 * one field a line, e.g. name=..., idNumber=..., address=...). Results come on the main thread.
 */
public class OCR {
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new AccessToken());
            }
        });
    }

    /** No licence is made; the camera helper does not check one. */
    public String getLicense() {
        return "";
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        final File fieldsFile = new File(params.getImageFile().getAbsolutePath() + ".txt");
        Map<String, String> fields = null;
        String failure = null;
        if (!fieldsFile.isFile()) {
            failure = "no recognition data: " + fieldsFile.getAbsolutePath();
        } else {
            try {
                fields = readFields(fieldsFile);
            } catch (IOException e) {
                failure = "cannot read " + fieldsFile.getAbsolutePath() + ": " + e.getMessage();
            }
        }
        final Map<String, String> result = fields;
        final String error = failure;
        post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(new OCRError(error));
                } else {
                    listener.onResult(new IDCardResult(result));
                }
            }
        });
    }

    public void release() {
    }

    private static Map<String, String> readFields(File file) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } finally {
            reader.close();
        }
        return fields;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
