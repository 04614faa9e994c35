/*
 * Robolectric tests of the small helpers: size strings, the zip check, toast fallback text, log
 * levels and the rotation animation.
 */
package com.lanviria.utils;

import static org.junit.Assert.*;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void sizesReadInMegabytesKilobytesOrBytes() {
        // 1572864 / 1048576 = 1.5, above 1, so megabytes with two decimals.
        assertEquals("1.50M", SizeUtil.getMKBStr(1572864));
        assertEquals("2.00KB", SizeUtil.getMKBStr(2048));
        // 512 / 1024 = 0.5 is not above 1 KB, so the raw count is printed.
        assertEquals("512bit", SizeUtil.getMKBStr(512));
        assertEquals("0M", SizeUtil.getMKBStr(0));
        assertEquals("2.00M", SizeUtil.getSpeedStr(2048));
        // 1024 / 1024 = 1 is not strictly above 1, so the KB form stays.
        assertEquals("1024KB", SizeUtil.getSpeedStr(1024));
    }

    @Test
    public void onlyAFileWithAZipHeaderIsAnArchive() throws Exception {
        File dir = Files.createTempDirectory("zip").toFile();
        // A file starting with the zip header, plus one more byte, counts as an archive.
        assertTrue(ZipUtil.isArchiveFile(write(dir, "a.zip", new byte[] {80, 75, 3, 4, 9})));
        assertFalse(ZipUtil.isArchiveFile(write(dir, "a.txt", "text".getBytes())));
        // Only the first two header bytes: too short to count.
        assertFalse(ZipUtil.isArchiveFile(write(dir, "short", new byte[] {80, 75})));
        // A directory and null both give false rather than an exception.
        assertFalse(ZipUtil.isArchiveFile(dir));
        assertFalse(ZipUtil.isArchiveFile(null));
    }

    private static File write(File dir, String name, byte[] bytes) throws Exception {
        return Files.write(new File(dir, name).toPath(), bytes).toFile();
    }

    @Test
    public void aBlankToastGetsTheFallbackText() {
        ToastUtil.toast(RuntimeEnvironment.getApplication(), "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // A blank text is replaced by a fallback that is not blank; the null text below must get
        // the same fallback.
        ToastUtil.toastCenter(RuntimeEnvironment.getApplication(), "  ");
        String fallback = ShadowToast.getTextOfLatestToast();
        assertFalse(fallback.trim().isEmpty());
        ToastUtil.toast(RuntimeEnvironment.getApplication(), null, 0);
        assertEquals(fallback, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsAtTheGivenLevelAndNothingOutsideIt() {
        ShadowLog.clear();
        // Without a level the message is logged at INFO.
        LogUtil.msg("plain");
        LogUtil.msg("failed", LogUtil.E);
        // Level 9 matches no known level, so nothing is logged.
        LogUtil.msg("unknown", 9);
        String logs = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logs += item.type + item.msg;
        }
        assertTrue(logs.contains(Log.INFO + "plain"));
        // The ERROR item's message need not equal failed; it only has to contain it on the same
        // line.
        assertTrue(logs.matches("(?s).*" + Log.ERROR + "[^\\n]*failed.*"));
        assertFalse(logs.contains("unknown"));
    }

    @Test
    public void theAnimationSpinsEndlesslyAboutTheCentre() {
        Animation animation = AnimationUtil.rotaAnimation();
        animation.initialize(100, 100, 100, 100);
        animation.setStartTime(0);
        Transformation half = new Transformation();
        animation.getTransformation(750, half);
        // A half turn about the centre (50, 50) of the 100 by 100 view moves corner (0, 0) to
        // (100, 100).
        float[] corner = {0, 0};
        half.getMatrix().mapPoints(corner);
        assertEquals(100, corner[0], 0.01);
        assertEquals(100, corner[1], 0.01);
        assertEquals(Animation.INFINITE, animation.getRepeatCount());
    }
}
