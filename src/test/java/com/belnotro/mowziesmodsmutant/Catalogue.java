package com.belnotro.mowziesmodsmutant;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import catalogue.CatalogueServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Supplier;

/**
 * Test helper: the catalogue stand-in at the build's base URL, serving a document the test gives,
 * and a wait that runs the main looper until the app's asynchronous work has arrived.
 */
public final class Catalogue {
    private static CatalogueServer server;

    /** Serves json (with "{host}" standing for the server) from now on. */
    public static void serve(String json) throws IOException {
        // The server is created once for the whole test run and keeps the base URL and files
        // folder from the first call. Later calls only swap the document, so every test class
        // shares one server.
        if (server == null) {
            server = new CatalogueServer(MyApplication.getBaseUrl(), json, new File("stubs/catalogue/files"));
        }
        server.json = json;
    }

    /** Serves the sample catalogue shipped with the stand-in. */
    public static void serveSample() throws IOException {
        serve(new String(Files.readAllBytes(new File("stubs/catalogue/catalogue.json").toPath()), StandardCharsets.UTF_8));
    }

    /** Runs the main looper until value gives a non-null, non-false answer, for up to 10 s. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs whatever the app posted to the main thread since the last check,
            // so value sees the latest state.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Only Boolean false means "not yet". Any other non-null value ends the wait,
            // including an empty string or zero.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            // The deadline is checked after a final attempt, so a value that arrives right at the
            // 10 s mark still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The short sleep lets work on background threads, such as the server and network
            // dispatchers, make progress between looper runs.
            Thread.sleep(10);
        }
    }
}
