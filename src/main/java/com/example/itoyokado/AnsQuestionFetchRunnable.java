/*
 * Sends the player's answers and elapsed time to the server off the UI thread. The server's reply
 * is handed back to the activity's timerHandler inside a ValentineDaySendMessageTask, and a
 * failure is signalled to that handler with what 4.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.dialog.ServerApi;

import org.json.JSONArray;

final class AnsQuestionFetchRunnable implements Runnable {

    final AnsQuestionActivity activity;
    /**
     * Answer payload, passed unchanged as the last argument of setGameInfo.
     */
    private final JSONArray answers;

    AnsQuestionFetchRunnable(AnsQuestionActivity ansquestionactivity, JSONArray jsonarray) {
        activity = ansquestionactivity;
        answers = jsonarray;
    }

    private static AnsQuestionActivity getActivity(AnsQuestionFetchRunnable ansquestionfetchrunnable) {
        return ansquestionfetchrunnable.activity;
    }

    @Override
    public final void run() {
        try {

            // elapsed is turned into its decimal string, so 42 becomes "42".
            Object obj = ServerApi.setGameInfo(activity.context, activity.gameId, "\u65f6\u95f4", (new StringBuilder()).append("").append(activity.elapsed).toString(), answers);
            activity.timerHandler.post(new ValentineDaySendMessageTask(this,obj));
            return;
        }
        catch (Exception exception) {
            // The error message goes out before the rethrow, so the handler hears of the failure
            // even though the thread then ends with a RuntimeException.
            Message msg = activity.timerHandler.obtainMessage();
            msg.what = 4;
            activity.timerHandler.sendMessage(msg);
           throw new RuntimeException(exception);
        }
    }

}
