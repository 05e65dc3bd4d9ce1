/*
 * Checks how ConfigStore picks and keeps its data under Robolectric. Each reload compares the
 * internal file of the store's name with the bundled asset. The internal file wins only when it
 * parses and its version is above the asset's 1; a broken file is deleted. The ConfigManager rank
 * store refuses an empty bean, and an update it accepts is read back by a later reload.
 */
package com.config.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.config.store.util.ConfigManager;
import com.torvavel.tracker.step.config.Bean.UserSfRankConfigBean;
import com.torvavel.tracker.step.constant.entity.UserRankEntity;
import com.torvavel.tracker.step.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    /**
     * Mode 0 is MODE_PRIVATE, which replaces the file, so each call leaves exactly this text under
     * the name the store reads.
     */
    private static void writeInternal(String text) throws Exception {
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("userrank.json", 0)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    /**
     * A new store each time, so nothing loaded by an earlier reload carries over; the new bean is
     * what is kept when neither source applies.
     */
    private static UserSfRankConfigBean reload() {
        ConfigStore<UserSfRankConfigBean> store = new ConfigStore<>(new UserSfRankConfigBean(), "userrank.json");
        store.reload();
        return store.getConfig();
    }

    @Test
    public void reloadChoosesInternalFileOrAssetByVersion() throws Exception {
        // No internal file yet, so the asset is used: version 1 with 10 rank entries.
        UserSfRankConfigBean asset = reload();
        assertEquals(1, asset.getVersion());
        assertEquals(10, asset.getUserRankEntities().size());

        // Version 2 is above the asset's 1, so the file's date is used.
        writeInternal("{\"version\":2,\"date\":\"file\"}");
        assertEquals("file", reload().getDate());

        // Version 0 is below the asset's, so the asset is used again and the file's date is
        // dropped.
        writeInternal("{\"version\":0,\"date\":\"file\"}");
        UserSfRankConfigBean older = reload();
        assertEquals(1, older.getVersion());
        assertNull(older.getDate());

        // Unparseable text falls back to the asset and the file is removed.
        writeInternal("not json {");
        assertEquals(1, reload().getVersion());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "userrank.json").exists());

        // An empty internal file, with no asset of that name, leaves the default.
        RuntimeEnvironment.getApplication().openFileOutput("empty.json", 0).close();
        // assertSame shows the very default object is kept, not a copy.
        UserSfRankConfigBean defaults = new UserSfRankConfigBean();
        ConfigStore<UserSfRankConfigBean> empty = new ConfigStore<>(defaults, "empty.json");
        empty.reload();
        assertSame(defaults, empty.getConfig());
    }

    @Test
    public void rankConfigKeptForTodayAndInvalidRefused() {
        // The shared store, so whatever this test writes stays for later reads of the rank config.
        ConfigStore<UserSfRankConfigBean> rankConfig = ConfigManager.getInstance().getRankConfig();
        UserSfRankConfigBean before = rankConfig.getConfig();
        // A refused update returns false and leaves the same config object in place.
        assertFalse(rankConfig.updateConfig(new UserSfRankConfigBean()));
        assertSame(before, rankConfig.getConfig());

        UserRankEntity entry = new UserRankEntity();
        entry.setUserId(1);
        entry.setStep(31234);
        UserSfRankConfigBean today = new UserSfRankConfigBean();
        today.setDate(DateUtil.getToday());
        today.setUserRankEntities(Collections.singletonList(entry));
        // A bean dated today with one entry is accepted; the reload reads it back, so the update
        // was written through.
        assertTrue(rankConfig.updateConfig(today));
        rankConfig.reload();
        assertEquals(DateUtil.getToday(), rankConfig.getConfig().getDate());
        assertEquals(31234, rankConfig.getConfig().getUserRankEntities().get(0).getStep());
    }
}
