package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;

import com.example.data.SettingsStore;
import com.example.database.CacheDatabase;
import com.example.database.HelpTestDatabase;
import com.jalreza.frameworks.util.PropertyStore;
import com.jalreza.frameworks.util.StringCodec;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J01 the start, J08 settings kept across starts. */
public class StartJobsTest extends StandInTest {

	private Intent startApp(String tel, String pwd) throws Exception {
		// Both are cleared first, so a user id or token found after the start can only come from
		// this start's own login.
		SettingsStore.setUserId("");
		SettingsStore.setToken("");
		if (tel != null) {
			// an earlier run of the app made ms.db and its tables
			new HelpTestDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
			// Rows from earlier tests are deleted first, so the start sees only the row added
			// below: the phone number in userName and the password in the tel column.
			new CacheDatabase(RuntimeEnvironment.getApplication()).executeSql("delete from loginTb");
			ContentValues row = new ContentValues();
			row.put("userName", tel);
			row.put("tel", pwd);
			new CacheDatabase(RuntimeEnvironment.getApplication()).insert("loginTb", row);
		}
		// setup() takes the splash through create, start and resume. Its work then posts back to
		// the main looper, which waitUntil keeps idling until the splash is finishing.
		ActivityController<ItoYokadoActivity> splash = Robolectric.buildActivity(ItoYokadoActivity.class).setup();
		final ItoYokadoActivity activity = splash.get();
		waitUntil(() -> activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startLoadsConfigLogsInFromLoginTbAndOpensHome() throws Exception {
		Intent next = startApp("13800000000", "123456");
		assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", SettingsStore.getUserId());
		assertEquals("tk-1-5f2a", SettingsStore.getToken());
		assertEquals("13800000000", SettingsStore.getUserTel());
		assertEquals("Android_860000000000001", SettingsStore.getUuid());
		assertEquals("2", SettingsStore.getGglId());
		assertTrue(SettingsStore.getMneuConfig().contains("signView"));
	}

	@Test
	public void wrongPasswordOrNoServerStillReachesHomeLoggedOut() throws Exception {
		// A wrong password and then a stopped server both end on IndexActivity with no user id, so
		// a failed login does not halt the start.
		Intent next = startApp("13800000000", "wrong");
		assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("", SettingsStore.getUserId());

		server.stop();
		next = startApp("13800000000", "123456");
		assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("", SettingsStore.getUserId());
	}

	@Test
	public void settingsAreReadBackAfterTheAppStartsAgain() throws Exception {
		SettingsStore.setUserId("42");
		SettingsStore.setLoginGoto("优惠券");
		SettingsStore.setWidth(480);
		// a new start begins with nothing cached: every getter reads the settings file
		for (Field f : SettingsStore.class.getDeclaredFields()) {
			// Static non-final String fields become "" and static non-final int fields become 0,
			// as in a fresh process; fields of other types keep their values.
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
				f.setAccessible(true);
				if (f.getType() == String.class) {
					f.set(null, "");
				} else if (f.getType() == int.class) {
					f.set(null, 0);
				}
			}
		}
		assertEquals("42", SettingsStore.getUserId());
		assertEquals("优惠券", SettingsStore.getLoginGoto());
		assertEquals(480, SettingsStore.getWidth());
		// the file keeps each value encoded, not as plain text
		Field dataFile = SettingsStore.class.getDeclaredField("dataFile");
		dataFile.setAccessible(true);
		// dataFile holds the settings file's path. Loading that file with PropertyStore shows the
		// stored form of loginGoto, which must decode back to the value and must not contain it as
		// written.
		PropertyStore file = PropertyStore.load((String) dataFile.get(null));
		assertEquals("优惠券", StringCodec.decode(file.get("loginGoto").toString()));
		assertTrue(!file.get("loginGoto").toString().contains("优惠券"));
	}
}
