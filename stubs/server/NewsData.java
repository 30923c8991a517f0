/*
 * Stand-in for the news API server (the app's ApiService and EventsApiService backend): the state
 * behind it, loaded from its data file (news-data.json) and changed by the requests: likes, shares,
 * downloads, votes, views, coins per device, users, tokens, follows, uploads and new stories.
 * JSON comes out under the @SerializedName keys of the app's models; "/media/..." paths are made
 * absolute by NewsServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Holds the server's whole state in memory: the constructor parses the JSON file once into
 * settings, users, categories and district groups, and indexes each post, nested results included,
 * by id and by its category. Handlers fetch posts through these maps and change the same
 * JsonObjects in place, so counters, poll votes and added stories show in later replies, while
 * per-device likes, votes and coins, followers and tokens live in side maps. postOut and
 * districtsOut deep-copy before dropping the INTERNAL keys. Nothing here locks; NewsServer
 * serializes its handlers by synchronizing on this object.
 */
class NewsData {
    /** Keys of the data file that are the server's own and never reach the app. */
    private static final String[] INTERNAL = {"author_id", "regions", "phone", "lat", "lng"};

    final JsonObject settings;
    final List<JsonObject> categories = new ArrayList<>();
    final JsonArray districtGroups;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** Every post by id, those nested in carousel and multi-item cards included. */
    private final Map<String, JsonObject> posts = new HashMap<>();
    /** The category each post is in, nested posts included. */
    private final Map<String, JsonObject> categoryOfPost = new HashMap<>();
    private final Map<String, Integer> coins = new HashMap<>();
    private final Map<String, Set<String>> likedByDevice = new HashMap<>();
    private final Map<String, Map<String, String>> votesByDevice = new HashMap<>();
    private final Map<Integer, Set<String>> followers = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> fcmTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    private int storyCount;

    NewsData(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonObject root = new JsonParser().parse(text).getAsJsonObject();
        settings = root.getAsJsonObject("settings");
        for (JsonElement u : root.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("id").getAsInt(), u.getAsJsonObject());
        }
        for (JsonElement c : root.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            categories.add(category);
            for (JsonElement p : category.getAsJsonArray("posts")) index(p.getAsJsonObject(), category);
        }
        districtGroups = root.getAsJsonArray("districts");
    }

    private void index(JsonObject post, JsonObject category) {
        posts.put(post.get("id").getAsString(), post);
        categoryOfPost.put(post.get("id").getAsString(), category);
        if (post.has("results")) {
            for (JsonElement nested : post.getAsJsonArray("results")) index(nested.getAsJsonObject(), category);
        }
    }

    int setting(String name) {
        return settings.get(name).getAsInt();
    }

    String settingString(String name) {
        JsonElement e = settings.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- posts ----

    JsonObject post(String id) {
        return id == null ? null : posts.get(id);
    }

    JsonObject categoryOf(String postId) {
        return categoryOfPost.get(postId);
    }

    /** The top-level posts of a category seen from a region (a post without regions shows everywhere). */
    List<JsonObject> postsOf(JsonObject category, String regionId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : category.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("regions") || regionId == null || contains(p.getAsJsonArray("regions"), regionId)) list.add(p);
        }
        return list;
    }

    JsonObject category(String id) {
        for (JsonObject c : categories) if (c.get("id").getAsString().equals(id)) return c;
        return null;
    }

    /** Every video post of every category, nested ones included, most popular first. */
    List<JsonObject> trending() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories) {
            for (JsonElement e : c.getAsJsonArray("posts")) collectBy(e.getAsJsonObject(), null, list);
        }
        Collections.sort(list, (a, b) -> {
            int d = score(b) - score(a);
            return d != 0 ? d : a.get("id").getAsString().compareTo(b.get("id").getAsString());
        });
        return list;
    }

    private static int score(JsonObject p) {
        return count(p, "total_views") + 5 * count(p, "total_shares") + 2 * count(p, "total_likes");
    }

    /** Every video post the user wrote, in data order, nested ones included. */
    List<JsonObject> postsBy(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories) {
            for (JsonElement e : c.getAsJsonArray("posts")) collectBy(e.getAsJsonObject(), userId, list);
        }
        return list;
    }

    private static void collectBy(JsonObject post, Integer userId, List<JsonObject> into) {
        int type = post.get("type").getAsInt();
        int role = post.has("role") ? post.get("role").getAsInt() : 0;
        if ((type == 0 || type == 3) && role == 0 && post.has("gist_url")
                && (userId == null || post.has("author_id") && post.get("author_id").getAsInt() == userId)) {
            into.add(post);
        }
        if (post.has("results")) {
            for (JsonElement e : post.getAsJsonArray("results")) collectBy(e.getAsJsonObject(), userId, into);
        }
    }

    /** The post as the app's Result: author filled in, is_liked for this device, internal keys gone. */
    JsonObject postOut(JsonObject post, String device) {
        JsonObject out = strip(post);
        if (post.has("author_id")) out.add("author", authorOut(users.get(post.get("author_id").getAsInt())));
        out.addProperty("is_liked", liked(device).contains(post.get("id").getAsString()));
        if (post.has("results")) {
            JsonArray nested = new JsonArray();
            for (JsonElement e : post.getAsJsonArray("results")) nested.add(postOut(e.getAsJsonObject(), device));
            out.add("results", nested);
        }
        return out;
    }

    static JsonObject strip(JsonObject o) {
        JsonObject out = o.deepCopy();
        for (String key : INTERNAL) out.remove(key);
        return out;
    }

    /** Likes when this device has not liked the post, else takes the like back. */
    JsonObject toggleLike(String device, JsonObject post) {
        String id = post.get("id").getAsString();
        Set<String> liked = liked(device);
        boolean nowLiked = liked.add(id);
        if (!nowLiked) liked.remove(id);
        post.addProperty("total_likes", Math.max(0, count(post, "total_likes") + (nowLiked ? 1 : -1)));
        JsonObject out = new JsonObject();
        out.addProperty("post_id", id);
        out.addProperty("is_liked", nowLiked);
        out.addProperty("total_likes", post.get("total_likes").getAsInt());
        return out;
    }

    private Set<String> liked(String device) {
        Set<String> set = likedByDevice.get(device);
        if (set == null) {
            set = new HashSet<>();
            likedByDevice.put(device, set);
        }
        return set;
    }

    /** Adds one to a counter of the post; total_facebook_shares is kept as a string like the model's. */
    JsonObject increment(JsonObject post, String key) {
        int value = count(post, key) + 1;
        if (post.has(key) && post.get(key).getAsJsonPrimitive().isString()) {
            post.addProperty(key, String.valueOf(value));
        } else {
            post.addProperty(key, value);
        }
        JsonObject out = new JsonObject();
        out.addProperty("post_id", post.get("id").getAsString());
        out.add(key, post.get(key));
        return out;
    }

    static int count(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return Integer.parseInt(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** The poll holding this participant, or null. */
    JsonObject pollOf(String participantId) {
        for (JsonObject p : posts.values()) {
            if (!p.has("participants")) continue;
            for (JsonElement e : p.getAsJsonArray("participants")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(participantId)) return p;
            }
        }
        return null;
    }

    /** The participant this device already voted for in the poll, or null. */
    String voteOf(String device, JsonObject poll) {
        Map<String, String> votes = votesByDevice.get(device);
        return votes == null ? null : votes.get(poll.get("id").getAsString());
    }

    JsonObject vote(String device, JsonObject poll, String participantId) {
        Map<String, String> votes = votesByDevice.get(device);
        if (votes == null) {
            votes = new HashMap<>();
            votesByDevice.put(device, votes);
        }
        votes.put(poll.get("id").getAsString(), participantId);
        JsonObject out = new JsonObject();
        out.addProperty("post_id", poll.get("id").getAsString());
        JsonArray participants = new JsonArray();
        for (JsonElement e : poll.getAsJsonArray("participants")) {
            JsonObject participant = e.getAsJsonObject();
            if (participant.get("id").getAsString().equals(participantId)) {
                participant.addProperty("vote_count", String.valueOf(count(participant, "vote_count") + 1));
            }
            participants.add(participant.deepCopy());
        }
        out.add("participants", participants);
        return out;
    }

    /** Adds a story from the upload form at the top of the story category. */
    JsonObject addStory(String headline, String description, String videoUrl, int authorId) {
        storyCount++;
        String id = "story-" + storyCount;
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("type", 0);
        post.addProperty("role", 0);
        post.addProperty("title", headline);
        post.addProperty("content", description);
        post.addProperty("thumbnail", "/media/image/post-" + id + ".png");
        post.addProperty("carousel_thumbnail", "/media/image/wide-" + id + ".png");
        post.addProperty("gist_url", videoUrl);
        post.addProperty("duration", "0:00");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        post.addProperty("created_at", format.format(new Date()));
        post.add("tags", new JsonArray());
        post.addProperty("author_id", authorId);
        post.addProperty("total_likes", 0);
        post.addProperty("total_views", 0);
        post.addProperty("total_shares", 0);
        post.addProperty("total_downloads", 0);
        post.addProperty("total_facebook_shares", "0");
        JsonObject category = category(settingString("story_category_id"));
        if (category == null) category = categories.get(0);
        JsonArray old = category.getAsJsonArray("posts");
        JsonArray list = new JsonArray();
        list.add(post);
        list.addAll(old);
        category.add("posts", list);
        index(post, category);
        return post;
    }

    // ---- coins ----

    int coins(String device) {
        Integer c = coins.get(device);
        return c == null ? setting("initial_coins") : c;
    }

    void setCoins(String device, int value) {
        coins.put(device, value);
    }

    // ---- regions ----

    /** The district for a region id (a group id stands for its first district), else null. */
    JsonObject district(String regionId) {
        if (regionId == null || regionId.isEmpty()) return null;
        for (JsonElement g : districtGroups) {
            JsonObject group = g.getAsJsonObject();
            JsonArray list = group.getAsJsonArray("districts");
            if (group.has("id") && !group.get("id").isJsonNull()
                    && group.get("id").getAsString().equals(regionId) && list.size() > 0) {
                return list.get(0).getAsJsonObject();
            }
            for (JsonElement d : list) {
                if (d.getAsJsonObject().get("id").getAsString().equals(regionId)) return d.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject nearestDistrict(double lat, double lng) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement g : districtGroups) {
            for (JsonElement d : g.getAsJsonObject().getAsJsonArray("districts")) {
                JsonObject district = d.getAsJsonObject();
                if (!district.has("lat") || !district.has("lng")) continue;
                double dy = district.get("lat").getAsDouble() - lat;
                double dx = district.get("lng").getAsDouble() - lng;
                if (dx * dx + dy * dy < bestDistance) {
                    bestDistance = dx * dx + dy * dy;
                    best = district;
                }
            }
        }
        return best;
    }

    JsonArray districtsOut() {
        JsonArray out = new JsonArray();
        for (JsonElement g : districtGroups) {
            JsonObject group = strip(g.getAsJsonObject());
            JsonArray list = new JsonArray();
            for (JsonElement d : g.getAsJsonObject().getAsJsonArray("districts")) list.add(strip(d.getAsJsonObject()));
            group.add("districts", list);
            out.add(group);
        }
        return out;
    }

    // ---- users ----

    JsonObject user(int id) {
        return users.get(id);
    }

    JsonObject user(String id) {
        try {
            return id == null ? null : users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (u.has("phone_number") && u.get("phone_number").getAsString().equals(phone)) return u;
        }
        return null;
    }

    JsonObject addUser(String username, String phone, String regionId) {
        int id = 1;
        for (int existing : users.keySet()) id = Math.max(id, existing + 1);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("username", username);
        String[] names = username.trim().split("\\s+", 2);
        u.addProperty("first_name", names[0]);
        u.addProperty("last_name", names.length > 1 ? names[1] : "");
        u.addProperty("phone_number", phone);
        u.addProperty("intro", "");
        u.addProperty("profile_pic", "/media/image/user-" + id + ".png");
        u.addProperty("region_id", regionId);
        u.addProperty("followers_count", 0);
        users.put(id, u);
        return u;
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    /** The signed-in user named by an Authorization header ("TOKEN", "Bearer TOKEN" or "Token TOKEN"). */
    JsonObject userByToken(String authorization) {
        if (authorization == null) return null;
        String token = authorization.trim();
        int space = token.indexOf(' ');
        if (space > 0) token = token.substring(space + 1).trim();
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    static JsonObject userOut(JsonObject u) {
        JsonObject out = new JsonObject();
        out.add("id", u.get("id"));
        out.add("username", u.get("username"));
        out.add("first_name", u.get("first_name"));
        out.add("last_name", u.get("last_name"));
        out.addProperty("full_name", (u.get("first_name").getAsString() + " " + u.get("last_name").getAsString()).trim());
        return out;
    }

    /** A post's author as the app's Author: its id is the user's id. */
    JsonObject authorOut(JsonObject u) {
        JsonObject out = new JsonObject();
        if (u == null) return out;
        out.addProperty("id", u.get("id").getAsString());
        out.add("user", userOut(u));
        out.add("profile_pic", u.has("profile_pic") ? u.get("profile_pic") : JsonNull.INSTANCE);
        out.add("intro", u.has("intro") ? u.get("intro") : JsonNull.INSTANCE);
        return out;
    }

    /** The user as the app's ProfileResult, seen by the follower key given. */
    JsonObject profileOut(JsonObject u, String followerKey) {
        JsonObject out = authorOut(u);
        out.remove("id");
        Set<String> set = followersOf(u.get("id").getAsInt());
        out.addProperty("followers_count", count(u, "followers_count") + set.size());
        out.addProperty("total_videos", postsBy(u.get("id").getAsInt()).size());
        out.addProperty("is_followed", set.contains(followerKey));
        return out;
    }

    /** Follows the user, or unfollows when the follower already follows. */
    void toggleFollow(JsonObject u, String followerKey) {
        Set<String> set = followersOf(u.get("id").getAsInt());
        if (!set.add(followerKey)) set.remove(followerKey);
    }

    private Set<String> followersOf(int userId) {
        Set<String> set = followers.get(userId);
        if (set == null) {
            set = new HashSet<>();
            followers.put(userId, set);
        }
        return set;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }
}
