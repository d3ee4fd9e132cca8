/*
 * Checks the FireBase wrapper by reading the lines logged under the FA tag, each one an event name
 * followed by its parameter bundle. The level helpers become level_up, level_start or level_end
 * with a level_name, and the win and lose helpers add success or fail.
 */
package org.cocos2dx.javascript.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.util.List;

import org.cocos2dx.javascript.TestLogs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Firebase events, read from what reached Firebase Analytics. */
@RunWith(RobolectricTestRunner.class)
public class FireBaseTest {
    private final FireBase fireBase = new FireBase(RuntimeEnvironment.getApplication());

    @Test
    public void customEventsCarryTheirParameters() {
        Bundle params = new Bundle();
        params.putInt("score", 120);
        // An event without parameters logs an empty bundle, {}.
        fireBase.logEventCustom("open");
        fireBase.logEventCustom("score", params);
        fireBase.logEventCustom("shop", "item", "sword");
        assertEquals(List.of("Logging event open {}", "Logging event score {score=120}",
                "Logging event shop {item=sword}"), TestLogs.of("FA"));
    }

    @Test
    public void levelEventsCarryTheLevelNumberAndResult() {
        fireBase.logEventLevelStartUser("12");
        fireBase.logEventLevelStartCount("7");
        fireBase.logEventLevelWinCount("7");
        fireBase.logEventLevelLoseCount("8");
        // The level is parsed as a number, so a non-numeric string throws NumberFormatException
        // and the log gets no fifth line.
        assertThrows(NumberFormatException.class, () -> fireBase.logEventLevelWinCount("seven"));
        assertEquals(List.of(
                "Logging event level_up {level_name=12}",
                "Logging event level_start {level_name=7}",
                "Logging event level_end {level_name=7, success=success}",
                "Logging event level_end {level_name=8, success=fail}"), TestLogs.of("FA"));
    }
}
