/*
 * Sends a crash report through a SOAP call to method "saveErr", with properties "name" and "text".
 * It sends only while the stored flag is "false" and sets the flag to "true" once the call
 * returns. Afterwards it posts OnSuccess, or, on any exception, posts OnFailure and rethrows
 * wrapped. Either way, ExitHandler ends the process.
 */
package com.jalreza.frameworks.crashdownload;

import android.content.Context;

import com.example.data.AppConfig;
import com.example.data.SettingsStore;

import java.util.HashMap;

final class ReportTask implements Runnable {
    private final String name;
    private final String text;
    final CrashHandler owner;

    ReportTask(CrashHandler crashHandler, String s, String s1) {
        owner = crashHandler;
        name = s;
        text = s1;
    }

    private static CrashHandler getOwner(ReportTask task) {
        return task.owner;
    }

    public final void run() {
        try {

            if (SettingsStore.getIsSendErr().equals("false")) {

                // name holds the report id that CrashHandler builds from user id, uuid and time.
                String imei = name;
                Context context = owner.context;

                String msg = text;

                String methodName = "saveErr";
                String nameSpace = AppConfig.websiteUrl;
                String url = AppConfig.webServiceUrl;
                HashMap<String, Object> properties = new HashMap<String, Object>();
                properties.put("name", imei);
                properties.put("text", msg);


                new WebServiceClient();
                // The flag is checked again just before the call, and set to "true" right after
                // the call returns.
                if (SettingsStore.getIsSendErr().equals("false")) {
                    WebServiceClient.invokeSoap(nameSpace, methodName, properties, url, context);
                    SettingsStore.setIsSendErr("true");
                }

            }
            owner.handler.post(new OnSuccess(this));

        } catch (Exception exception) {
            owner.handler.post(new OnFailure(this));
            // Under executor.submit, this exception is stored in the returned Future and does not
            // reach the uncaught handler.
            throw new RuntimeException(exception);
        }
    }

}
