package com.pellenix.england;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the tests share: starting screens, reading their cards, and a page served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** Serves the page at every path of the address returned, on 127.0.0.1; {base} is that host. No page: 404. */
    String serve(String page) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            if (page == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = page.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return base + "/cam";
    }

    static <T extends Activity> T start(Class<T> screen, String merkez, String ek) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (merkez != null) intent.putExtra("merkez", merkez);
        if (ek != null) intent.putExtra("ek", ek);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen started, waiting on the main looper while a fetch answers; null if none. */
    static Intent next() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(25);
        }
        return null;
    }

    /**
     * Starts the scraper on a served page, lets its WebView (where it has one) finish loading it
     * twice, as a browser does on a redirect, and waits for the one screen that it opens.
     */
    Intent scrape(Class<? extends Activity> scraper, String page, String ek) throws Exception {
        return opened(start(scraper, serve(page), ek));
    }

    static Intent opened(Activity screen) throws InterruptedException {
        finishLoading(screen);
        finishLoading(screen);
        Intent intent = next();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return intent;
    }

    static void finishLoading(Activity screen) {
        WebView webView = screen.findViewById(R.id.webView1);
        if (webView != null) {
            shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        }
    }

    static void assertOpens(Intent intent, Class<?> screen, String merkez) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(merkez, intent.getStringExtra("merkez"));
    }

    /** Binds every card of the screen's list; each has its title and an image. */
    static List<View> cards(Activity screen) {
        RecyclerView rv = screen.findViewById(R.id.kameralarRV);
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            assertNotNull(((ImageView) holder.itemView.findViewById(R.id.imageViewResim)).getDrawable());
            cards.add(holder.itemView);
        }
        return cards;
    }

    static String title(View card) {
        return ((TextView) card.findViewById(R.id.textViewFilmBaslik)).getText().toString();
    }

    /** Taps the card with this title: it opens this screen with this "merkez". */
    static Intent opens(List<View> cards, String title, Class<?> screen, String merkez) throws InterruptedException {
        Intent intent = tap(cards, title);
        assertOpens(intent, screen, merkez);
        return intent;
    }

    /** Taps the card with this title and gives the screen it starts. */
    static Intent tap(List<View> cards, String title) throws InterruptedException {
        for (View card : cards) {
            if (title.equals(title(card))) {
                card.performClick();
                return next();
            }
        }
        throw new AssertionError("no card " + title);
    }
}
