/*
 * Submits the current score with scoreData through ServerApi.setGameInfo on whatever thread runs
 * it. It then posts a ScoreResultPoster to the activity's handler to hand back the result.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.dialog.ServerApi;

import org.json.JSONArray;

final class ScoreSubmitTask implements Runnable {
   private final JSONArray scoreData;
   final BlackAndWhiteMieMieActivity activity;

   ScoreSubmitTask(BlackAndWhiteMieMieActivity activity, JSONArray scoreData)
   {
      this.activity = activity;
      this.scoreData = scoreData;
   }

    private static BlackAndWhiteMieMieActivity getActivity(ScoreSubmitTask task)
   {
      return task.activity;
   }

    @Override
    public final void run() {
      try {
          // score is read when run starts, not when the task is built, and is turned into text by
          // string concatenation.
          Object result = ServerApi.setGameInfo(this.activity.context, this.activity.gameId, "\u5f97\u5206", "" + this.activity.score, this.scoreData);
         this.activity.handler.post(new ScoreResultPoster(this, result));
         return;
      }catch(Exception e){
         // what 10102 is sent before the rethrow, so the handler gets a message even though the
         // exception then leaves run.
         Message message = this.activity.handler.obtainMessage();
         message.what = 10102;
         this.activity.handler.sendMessage(message);
         throw new RuntimeException(e);
      }

   }
}
