// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import javax.imageio.ImageIO;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.StandInServer;

/**
 * Stand-in for the operator's news feed server (the app's Const.EMT_RSS_URL, port 8080) and its
 * images host (port 8082; Const.DEFAULT_IMAGE and the default image of RssListView): the RSS 2.0
 * feed with the operator's own elements, built from data/feeds.json with every date counted from
 * now, and the feed's images.
 */
public final class FeedsService implements Service {

    @Override
    public Set<String> hosts() {
        return Set.of("feeds.transit.example", "feeds.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws Exception {
        if (!call.method.equals("GET")) {
            return null;
        }
        if (call.port == 8080 && call.path.equals("rss/feed.xml")) {
            return feed(call, server);
        }
        if (call.port == 8082 && call.path.startsWith("images/")) {
            return image(call.path.substring("images/".length()), server);
        }
        return null;
    }

    /**
     * The channel and its items. pubDate is RFC 822; rssAfectaDesde (shown as the item's date) and
     * rssAfectaHasta (until when the item applies) are local times in the formats the operator's
     * feed writes them.
     */
    private Answer feed(Call call, StandInServer server) throws Exception {
        JsonObject data = server.data.json("feeds.json").getAsJsonObject();
        JsonObject channel = data.getAsJsonObject("channel");
        long now = System.currentTimeMillis();
        SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        SimpleDateFormat from = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        SimpleDateFormat until = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        String images = "http://" + call.host + ":8082/images/";

        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>");
        element(rss, "title", channel.get("title").getAsString());
        element(rss, "link", channel.get("link").getAsString());
        element(rss, "description", channel.get("description").getAsString());
        for (JsonElement entry : data.getAsJsonArray("items")) {
            JsonObject item = entry.getAsJsonObject();
            String description = item.get("description").getAsString();
            if (item.has("image")) {
                description += "<p><img src='" + images + item.get("image").getAsString() + "'/></p>";
            }
            rss.append("<item>");
            element(rss, "title", item.get("title").getAsString());
            element(rss, "link", item.get("link").getAsString());
            element(rss, "description", description);
            element(rss, "category", item.get("category").getAsString());
            element(rss, "pubDate", rfc822.format(hoursFrom(now, item, "publishedHours")));
            element(rss, "rssAfectaDesde", from.format(hoursFrom(now, item, "affectsFromHours")));
            element(rss, "rssAfectaHasta", until.format(hoursFrom(now, item, "affectsUntilHours")));
            element(rss, "rsspublisher", channel.get("title").getAsString());
            rss.append("</item>");
        }
        rss.append("</channel></rss>");
        return new Answer(200, "application/rss+xml; charset=utf-8", rss.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Date hoursFrom(long now, JsonObject item, String field) {
        return new Date(now + item.get(field).getAsLong() * 3_600_000L);
    }

    private static void element(StringBuilder rss, String name, String text) {
        rss.append('<').append(name).append('>')
                .append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }

    /** A named image of the data: a small PNG in the image's colour. */
    private Answer image(String name, StandInServer server) throws Exception {
        JsonObject images = server.data.json("feeds.json").getAsJsonObject().getAsJsonObject("images");
        if (!images.has(name)) {
            return Answer.text(404, "no image " + name);
        }
        BufferedImage png = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = png.getGraphics();
        graphics.setColor(Color.decode(images.get(name).getAsString()));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(png, "png", out);
        return new Answer(200, "image/png", out.toByteArray());
    }
}
