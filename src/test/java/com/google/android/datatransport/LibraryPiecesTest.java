/*
 * Checks library classes against a real local HTTP server and Robolectric: HttpEventSender's
 * blocking and callback sends, objects of short-named classes driven through test doubles, and
 * small objects that forward calls to listeners, tasks and adapters. Each test gets a fresh server
 * on a free loopback port, and its handler records the last request body and Content-Type for the
 * assertions. In the upload test, the pending events, upload list, work counters and completion
 * counter all carry over between phases, so later assertions depend on earlier ones.
 */
package com.google.android.datatransport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.datatransport.runtime.r;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.*;
import com.google.android.datatransport.runtime.scheduling.persistence.d;
import com.google.android.datatransport.runtime.synchronization.b;
import com.google.android.exoplayer2.q0;
import com.google.android.exoplayer2.s0;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.c0;
import com.google.firebase.messaging.i;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.tracking.EventSender;
import com.unity3d.mediation.tracking.HttpEventSender;
import com.unity3d.scar.adapter.common.g;
import com.unity3d.scar.adapter.common.h;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.*;
import java.util.concurrent.*;

import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Holds a zero and a negative byte so the byte-for-byte comparisons catch any text or sign
     * handling of the body.
     */
    private final byte[] data = {1, 2, 3, 0, -1};
    /**
     * Runs handlers on their own threads, so the two-second /slow handler does not hold up other
     * requests; shutdownNow in stopServer interrupts it.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private HttpServer server;
    private String url;
    /**
     * Written on server threads and read by the test thread after the response arrives, hence
     * volatile.
     */
    private volatile byte[] received;
    private volatile String contentType;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received = exchange.getRequestBody().readAllBytes();
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            // Sleeps 2000 ms, well past the 300 ms timeout the blocking test passes.
            if (exchange.getRequestURI().getPath().equals("/slow")) {
                try { Thread.sleep(2000); } catch (InterruptedException ignored) { }
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.setExecutor(pool);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        pool.shutdownNow();
    }

    // SendBlocking POSTs the bytes as protobuf; empty URL gives null; slow answer times out.
    @Test
    public void sendBlocking() throws Exception {
        HttpEventSender sender = new HttpEventSender();
        // The response is closed before its code is read; the code stays readable after close.
        Response answer = sender.sendBlocking(data, url + "events", 5000);
        answer.close();
        assertEquals(200, answer.code());
        assertArrayEquals(data, received);
        assertEquals("application/protobuf; charset=utf-8", contentType);
        // An empty URL gives null on this path, while the async path reports
        // IllegalArgumentException.
        assertNull(sender.sendBlocking(data, "", 5000));
        try {
            // A socket timeout is an InterruptedIOException, which is what the catch expects.
            sender.sendBlocking(data, url + "slow", 300);
            fail("no timeout");
        } catch (InterruptedIOException expected) {
        }
    }

    // SendAsync reports success, refused connection and empty URL through the callback.
    @Test
    public void sendAsync() throws Exception {
        // Collects callback results from other threads in order; each poll waits at most 10
        // seconds, so a missing callback fails the test instead of hanging it.
        BlockingQueue<Object> results = new LinkedBlockingQueue<>();
        EventSender.SendCallback callback = new EventSender.SendCallback() {
            public void onSuccess(Response response) {
                response.close();
                results.add(response.code());
            }

            public void onFailure(Exception e) {
                results.add(e);
            }
        };
        HttpEventSender sender = new HttpEventSender();
        sender.sendAsync(data, url, callback);
        assertEquals(200, results.poll(10, TimeUnit.SECONDS));
        assertArrayEquals(data, received);
        // Binding and at once closing a socket yields a port with nothing listening, so the next
        // send meets a refused connection.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        sender.sendAsync(data, "http://127.0.0.1:" + socket.getLocalPort() + "/", callback);
        assertTrue(results.poll(10, TimeUnit.SECONDS) instanceof IOException);
        sender.sendAsync(data, "", callback);
        assertTrue(results.poll(10, TimeUnit.SECONDS) instanceof IllegalArgumentException);
    }

    // L uploads when online, reschedules with attempt + 1 offline or when the guard is
    // unavailable, always runs its completion; k kind 1 records dropped counts.
    @Test
    public void uploadOrReschedule() {
        Context app = RuntimeEnvironment.getApplication();
        d store = new d();
        WorkScheduler work = new WorkScheduler();
        b guard = new b();
        m scheduler = new m(app, store, work, guard);
        r context = new r();
        store.pending.put(context, new ArrayList<>(Arrays.asList("e1", "e2")));
        // A one-element array, because a lambda can change an effectively final local only through
        // its contents.
        int[] done = {0};
        new l(scheduler, context, 3, () -> done[0]++).run();
        // With the device online, both pending events are uploaded in order, the pending list is
        // emptied, and no work request is made.
        assertEquals(Arrays.asList("e1", "e2"), scheduler.uploaded);
        assertTrue(store.pending.get(context).isEmpty());
        assertEquals(0, work.requests);

        store.pending.get(context).add("e3");
        // A null active network makes the device report no connectivity for the next run.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new l(scheduler, context, 3, () -> done[0]++).run();
        // Still two uploads, so e3 stayed pending, and work was requested for the same context
        // with attempt 3 + 1 = 4.
        assertEquals(2, scheduler.uploaded.size());
        assertSame(context, work.lastContext);
        assertEquals(4, work.lastAttempt);

        guard.unavailable = true;
        new l(scheduler, context, 7, () -> done[0]++).run();
        // Attempt 7 gives 8; requests reaches 2 from this run and the offline run, and done
        // reaches 3, one per run.
        assertEquals(8, work.lastAttempt);
        assertEquals(2, work.requests);
        assertEquals(3, done[0]);

        guard.unavailable = false;
        // assertEquals compares with equals, so the stored count must be the Long 2, not the
        // Integer 2.
        new k(scheduler, Collections.singletonMap("src", 2)).e();
        assertEquals(Long.valueOf(2), store.dropped.get("src"));
    }

    // The kept player-listener, messaging and SCAR lambdas reach their targets.
    @Test
    public void keptLambdas() throws Exception {
        List<Object> calls = new ArrayList<>();
        s0.c listener = new s0.c() {
            public void onTracksChanged(Object groups, com.google.android.exoplayer2.trackselection.j selections) {
                calls.addAll(Arrays.asList(groups, selections));
            }

            public void onPositionDiscontinuity(int reason) {
                calls.add(reason);
            }

            public void onPositionDiscontinuity(s0.f from, s0.f to, int reason) {
                calls.addAll(Arrays.asList(from, to, reason));
            }
        };
        q0 player = new q0();
        // A fresh Object compares by identity, so the call list proves that player.h itself
        // reached onTracksChanged.
        player.h = new Object();
        com.google.android.exoplayer2.trackselection.j selections = new com.google.android.exoplayer2.trackselection.j();
        new k(player, selections).a(listener);
        s0.f from = new s0.f(), to = new s0.f();
        // The expected list needs the one-argument discontinuity callback with reason 1 and then
        // the three-argument one, in that order.
        new j(1, from, to).a(listener);
        assertEquals(Arrays.asList(player.h, selections, 1, from, to, 1), calls);

        Task<String> task = Tasks.forResult("ok");
        c0 requests = new c0();
        // Two keys share one task, so the key set left behind shows that removal goes by key, not
        // by task.
        requests.b.put("key", task);
        requests.b.put("other", task);
        assertSame(task, new k(requests, "key").then(task));
        assertEquals(Collections.singleton("other"), requests.b.keySet());

        i messaging = new i();
        Intent intent = new Intent("message");
        new k(messaging, intent).onComplete(task);
        assertEquals(Arrays.asList(intent), messaging.finished);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Activity> shown = new ArrayList<>();
        h adapter = new h(null) { };
        g show = new g(adapter, activity);
        // Set after g is built, so the assertion holds only if c is read when run executes.
        adapter.c = shown::add;
        show.run();
        assertEquals(Arrays.asList(activity), shown);
    }
}
