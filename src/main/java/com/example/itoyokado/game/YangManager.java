/*
 * Holds the odds for how many yang appear and whether a roll succeeds, and shifts them as count
 * changes. setCount moves the two percentages and the tier 2 and tier 3 weights by the change in
 * count. rollSpawnCount tests threatChance and then picks 1, 2 or 3 by the tier weights, while
 * rollSuccess tests spawnChance. setWeights replaces all five values and leaves count as it is.
 */
package com.example.itoyokado.game;

import android.util.Log;

public final class YangManager {
    private int count = 1;
    private float spawnChance = 30, threatChance = 50;
    private float tier1Weight = 70, tier2Weight = 20, tier3Weight = 10;

    /**
     * Math.random() is in [0, 1), so for a positive i the result runs from 1 to i; for i = 100
     * that is 1..100.
     */
    private static int randomUpTo(int i) {
        return (int) (Math.random() * i + 1);
    }

    public final int getCount() {
        return this.count;
    }

    public final void setWeights(float spawn, float threat, float tier1, float tier2, float tier3) {
        spawnChance = spawn;
        threatChance = threat;
        tier1Weight = tier1;
        tier2Weight = tier2;
        tier3Weight = tier3;
    }

    /**
     * The chances move by 10 for each step of count, and are capped only at 100. Going from 1 to 2
     * with the defaults: 30→40 and 50→60. The tier 2 weight grows by 5 and the tier 3 weight
     * by 10.
     */
    public final void setCount(int counta) {
        spawnChance = spawnChance + (counta - this.count) * 10;
        if (spawnChance >= 100) {
            spawnChance = 100;
        }
        threatChance = threatChance + (counta - this.count) * 10;
        if (threatChance >= 100) {
            threatChance = 100;
        }
        tier2Weight = tier2Weight + (counta - this.count) * 5;
        tier3Weight = tier3Weight + (counta - this.count) * 10;
        this.count = counta;
    }

    public final int rollSpawnCount() {

        int k = 0;
        int l = 0;
        int yangCount = 0;

        // A roll above threatChance gives 0. Otherwise, with weights 70/20/10, l in 1..70 gives 1,
        // 71..90 gives 2 and 91..100 gives 3. The weight sum is cast to int before the roll.
        k = randomUpTo(100);
        if (k > threatChance) {
            yangCount = 0;
        } else {
            l = randomUpTo((int) (tier1Weight + tier2Weight + tier3Weight));
            Log.d("ManagerShowYang", "sNum:" + l);
            if (l <= tier1Weight) {
                yangCount = 1;
            } else if (l > tier1Weight && l <= tier1Weight + tier2Weight) {
                yangCount = 2;
            } else if (l > tier1Weight + tier2Weight && l <= tier1Weight + tier2Weight + tier3Weight) {
                yangCount = 3;
            } else {
                yangCount = 0;
            }
        }
        Log.d("ManagerShowYang", "出多少只养:" + yangCount);
        return yangCount;
    }

    /**
     * Returns 1 when a 1..100 roll is at most spawnChance, so a chance of 30 succeeds 30 times in
     * 100 and a chance of 100 always succeeds.
     */
    public final int rollSuccess() {
        int sNum;
        sNum = randomUpTo(100);
        boolean success;
        success = !(sNum > spawnChance);
        return success ? 1 : 0;
    }
}
