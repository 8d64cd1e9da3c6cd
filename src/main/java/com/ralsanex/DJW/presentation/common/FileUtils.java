/*
 * Keeps an application Context and a main-thread Handler for the whole process, and init must run
 * before any file method. Login data travels as one string: updateLoginInfoFile joins the fourteen
 * LoginInfo fields with "+", and saveBase64File stores that string Base64-encoded in the app's
 * files directory. readLoginInfoFile decodes it back, and parseLoginInfo splits it into a
 * LoginInfo again.
 */
package com.ralsanex.DJW.presentation.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Toasts from any thread, and the login file: the "+"-joined login fields, stored Base64-encoded in
 * the app's own storage. BaseApplication calls init first.
 */
public class FileUtils {

    private static Context sContext;
    private static final Handler sUiHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // The application context is stored instead of the caller's, so this static field keeps no
        // Activity alive.
        sContext = context.getApplicationContext();
    }

    /** Shows msg; a failed request's null message shows nothing. */
    public static void showToast(final Context context, final String msg) {
        if (msg == null) {
            return;
        }
        // Posting to the main looper lets callers on worker threads show a toast, since Toast
        // needs a looper thread.
        sUiHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static File file(String fileName) {
        // Each name resolves inside getFilesDir(), so sContext must already be set by init.
        return new File(sContext.getFilesDir(), fileName);
    }

    public static void saveBase64File(String content, String fileName) {
        // The stream truncates the file, so each save replaces the whole content; an IOException
        // is only printed, so the caller is not told the save failed.
        try (FileOutputStream out = new FileOutputStream(file(fileName))) {
            out.write(Base64.encode(content.getBytes("UTF-8"), Base64.NO_WRAP));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the decoded text, or "" when there is no such file.
     */
    public static String readLoginInfoFile(String fileName) {
        File f = file(fileName);
        if (!f.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                data.write(buf, 0, n);
            }
            // Base64.decode throws IllegalArgumentException on malformed data, which the catch
            // below turns into "" as it does for read errors.
            return new String(Base64.decode(data.toByteArray(), Base64.NO_WRAP), "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void deleteLoginInfoFile(String fileName) {
        file(fileName).delete();
    }

    /**
     * Reads the fields in the order LoginActivity writes them; null for "".
     */
    public static LoginInfo parseLoginInfo(String content) {
        if (content == null || "".equals(content)) {
            return null;
        }
        // The -1 limit keeps trailing empty fields: "a+b+" splits to {"a","b",""}, so v[2] becomes
        // "" rather than null.
        String[] f = content.split("\\+", -1);
        String[] v = new String[14];
        // The fixed array of fourteen leaves later fields null when the string is short and drops
        // any extras when it is long: "a+b" fills userId and realName and leaves the other twelve
        // null.
        System.arraycopy(f, 0, v, 0, Math.min(f.length, v.length));
        LoginInfo info = new LoginInfo();
        info.userId = v[0];
        info.realName = v[1];
        info.personalHead = v[2];
        info.rating = v[3];
        info.accountSum = v[4];
        info.creditLimit = v[5];
        info.validateStatus = v[6];
        info.usableSum = v[7];
        info.freezeSum = v[8];
        info.loginStatus = v[9];
        info.message = v[10];
        info.idCard = v[11];
        info.cellPhone = v[12];
        info.isForeigner = v[13];
        return info;
    }

    public static void updateLoginInfoFile(LoginInfo info) {
        // The join order must match the indexes parseLoginInfo reads, and a null field is written
        // as the text "null".
        saveBase64File(info.userId + "+" + info.realName + "+" + info.personalHead + "+" + info.rating + "+" + info.accountSum
                + "+" + info.creditLimit + "+" + info.validateStatus + "+" + info.usableSum + "+" + info.freezeSum + "+" + info.loginStatus
                + "+" + info.message + "+" + info.idCard + "+" + info.cellPhone + "+" + info.isForeigner, "login_info.txt");
    }
}
