/*
 * End-to-end Robolectric tests of MainActivity and DownloadManagerService: each test stores games
 * in gamebox.db whose urls point at a local HttpServer, starts the activity, taps list slots and
 * checks rows, statuses and progress. Robolectric records startService instead of running it, so
 * tap builds the service from the recorded intent and idles the main looper to deliver posted
 * updates; finish polls until the worker thread leaves status 0.
 */
package com.lanviria.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanviria.R;
import com.lanviria.core.db.greendao.DownloadInfo;
import com.lanviria.core.db.greendao.GameInfo;
import com.lanviria.core.db.greendao.dao.DaoMaster;
import com.lanviria.core.db.greendao.dao.GameInfoDao;
import com.lanviria.services.DownloadManagerService;
import com.lanviria.views.adpaters.GBHGameListAdapter;
import com.lanviria.views.widgets.GBActionBar;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, over games whose files a server on 127.0.0.1 serves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    /**
     * Opened only in stop, so a /slow download stays at status 0 for the whole test.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private MainActivity activity;
    private ListView list;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Paths ending in .zip get a body starting with the zip header; any other path gets
            // plain text.
            byte[] body = path.endsWith(".zip") ? new byte[] {80, 75, 3, 4, 20, 0} : "plain text".getBytes();
            try {
                if (path.startsWith("/slow")) release.await();
            } catch (InterruptedException e) {
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // Releasing first lets held handlers finish before the server stops.
        release.countDown();
        server.stop(0);
    }

    /** Stores a game for each name, whose file is the name on the test server, and starts the app. */
    private void start(String... names) {
        // Same file name as MainActivity opens, so the activity lists these rows.
        GameInfoDao dao = new DaoMaster(new DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "gamebox.db")
                .getWritableDatabase()).newSession().getGameInfoDao();
        for (String name : names) {
            // A name that is already a url is used as it stands, which lets a test point at a port
            // with no server.
            String url = name.startsWith("http") ? name : "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
            // Package names are pkg. plus the name, so the Go game matches the package the listing
            // test installs.
            dao.insert(new GameInfo(null, name, null, url, "pkg." + name, 4));
        }
        // setup runs the lifecycle through resume, so onCreate has already searched and filled the
        // list.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
    }

    private GBHGameListAdapter adapter() {
        return (GBHGameListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a slot of a row, runs the service that it starts, and returns the game. */
    private GameInfo tap(int row, int slot) {
        // Child 0 is the header, so row 1 is the first row of games.
        View item = list.getChildAt(row).findViewById(slot);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Creating and then calling startCommand with flags 0 and startId 1 runs onStartCommand,
        // which starts the download thread.
        Robolectric.buildService(DownloadManagerService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return (GameInfo) item.getTag();
    }

    private DownloadInfo finish(GameInfo game) throws InterruptedException {
        DownloadInfo info = DownloadManagerService.getDownloadInfo(game);
        // At most 500 sleeps of 10 ms, about 5 seconds; idling between them applies the posted
        // updates.
        for (int i = 0; i < 500 && info.status == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return info;
    }

    @Test
    public void listsStoredGamesThreeToARowUnderTheHeaderAndSearches() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "pkg.Go";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        start("Chess", "Go", "Tetris", "Snake", "Pong", "Doom", "Chess 2");

        View header = list.getAdapter().getView(0, null, list);
        assertEquals(activity.getString(R.string.header_title), text(header, R.id.title));
        assertEquals(activity.getString(R.string.header_desc), text(header, R.id.desc));
        // Seven games at three to a row make three rows, plus the header.
        assertEquals(1 + 3, list.getAdapter().getCount());
        View last = adapter().getView(2, null, list);
        // The third row holds only the seventh game, so its other two slots are hidden.
        assertEquals("Chess 2", text(last, R.id.title));
        assertEquals(View.VISIBLE, last.findViewById(R.id.item).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.item2).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.item3).getVisibility());
        // Item 1 is Go, whose package is installed, so status 1; Chess, neither installed nor
        // downloaded, gets 4.
        assertEquals(1, ((GameInfo) adapter().getItem(1)).getStatus());
        assertEquals(4, ((GameInfo) adapter().getItem(0)).getStatus());

        GBActionBar actionBar = activity.findViewById(R.id.action_bar);
        actionBar.setInfo("Chess");
        assertEquals("Chess", actionBar.getInfo());
        actionBar.ivSearch.performClick();
        // Only Chess and Chess 2 match, filling one row whose second slot holds Chess 2.
        assertEquals(1 + 1, list.getAdapter().getCount());
        View row = adapter().getView(0, null, list);
        assertEquals("Chess 2", text(row, R.id.title2));
        assertEquals(View.GONE, row.findViewById(R.id.item3).getVisibility());
    }

    @Test
    public void aTapDownloadsAnArchiveAndHidesTheProgress() throws Exception {
        start("game.zip");
        DownloadInfo info = finish(tap(1, R.id.item));
        assertEquals(2, info.status);
        // The served body's length is known, so the last chunk brings precent to exactly 1.
        assertEquals(1f, info.getPrecent(), 0f);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.process_warp).getVisibility());
    }

    @Test
    public void progressShowsWhileTheDownloadRunsAndATapStartsNothingNew() {
        start("slow.zip");
        GameInfo game = tap(1, R.id.item);
        View row = list.getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.process_warp).getVisibility());
        // The server holds the response, so precent is still 0 and shows as 0.0%.
        assertEquals("0.0%", text(row, R.id.process));
        row.findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Status is still 0, so MainActivity's second tap starts no service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        adapter().notifyDataSetChanged();
        assertEquals(0, game.getStatus());
        DownloadInfo info = DownloadManagerService.getDownloadInfo(game);
        // Under a locale whose decimal separator is a comma the text is still expected with a dot.
        Locale.setDefault(Locale.GERMANY);
        info.setPrecent(0.1234f);
        adapter().updateView(info);
        assertEquals("12.34%", text(row, R.id.process));
        // Each finished status, with the package name, is copied onto the game and hides the
        // progress.
        for (int status : new int[] {1, 2, 4}) {
            info.status = status;
            info.packageName = "pkg." + status;
            adapter().updateView(info);
            assertEquals(status, game.getStatus());
            assertEquals("pkg." + status, game.getPackageName());
            assertEquals(View.GONE, row.findViewById(R.id.process_warp).getVisibility());
        }
    }

    @Test
    public void progressShowsInTheLastVisibleRowAboveTwoFooters() {
        String[] names = new String[60];
        for (int i = 0; i < names.length; i++) names[i] = "slow" + i + ".zip";
        start(names);
        list.addFooterView(new View(activity));
        list.addFooterView(new View(activity));
        // childCount counts only laid-out children, so this is the last row the list has drawn
        // after the two footers were added.
        int last = list.getChildCount() - 1;
        tap(last, R.id.item);
        assertEquals(View.VISIBLE, list.getChildAt(last).findViewById(R.id.process_warp).getVisibility());
    }

    @Test
    public void aFileThatIsNoArchiveOrCannotBeReadEndsInFour() throws Exception {
        // game.txt downloads but is no archive; port 1 has no server here, so the connection fails
        // and the catch also sets 4.
        start("game.txt", "http://127.0.0.1:1/game.zip");
        assertEquals(4, finish(tap(1, R.id.item)).status);
        // The second game sits in slot two of the same row.
        assertEquals(4, finish(tap(1, R.id.item2)).status);
    }
}
