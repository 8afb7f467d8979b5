/*
 * Stand-in for the app's REST server: a small working HTTP server (JDK HttpServer + Gson) that serves every
 * endpoint of com.calvovel.retrofit.ApiInterface from in-memory state. Users sign up and log in, verify their
 * phone, reset their password through a one-time code, fill their profile; teams are formed by invitation,
 * edited and deleted; teams like and dislike each other and mutual likes become matches; reports, blocks,
 * avoids, notifications, video sessions, support messages, the waitlist and the served area are kept here.
 *
 * Every answer is the app's envelope {message, data, status, key}: status 1 on success, 0 with a message
 * otherwise. A request without a known access token (header "Authorization") on an endpoint that needs a
 * session is answered with HTTP 401 and the envelope {message: SESSION_EXPIRED, status: 500}.
 *
 * Start: ApiServer server = new ApiServer(); server.start(0); RetrofitClient.baseUrl = server.baseUrl(); ... server.stop();
 * or `main [port]` (or -Dcalvovel.server.port), which serves on loopback until killed.
 * For tests and the start command: seedUser / seedProfile / seedLogin / seedTeam / seedLike put data in directly;
 * setServedAreas and setUpdate change the served area and the update notice; mailOutbox / lastCodeFor give the
 * mails sent (the forgot-password codes), pushOutbox the pushes; user, userByEmail, team, teams, matches,
 * notifications, blockedBy, reports, supportMessages and waitlist read the state.
 */
package com.calvovel.server;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    /** The text BaseDialogFragment matches to force a new sign-in. */
    public static final String SESSION_EXPIRED = "Session Expire Please Login Again !";

    // Messages the app compares with its own strings (the string resources must carry the same text).
    public static final String MSG_TEAM_NOT_FOUND = "Team not found";
    public static final String MSG_TEAM_REQUEST_SENT = "Team request sent successfully";
    public static final String MSG_INVITED = "Invited successfully";
    public static final String MSG_REFER_FRIEND = "Please refer your friend";

    /** Team status values, compared by the app with R.string.page_created. */
    public static final String PAGE_CREATED = "Page created";
    public static final String PAGE_NOT_CREATED = "Page not created";

    /** TeamRequest.status: a request the user sent (remind / cancel) or received (accept / reject). */
    public static final String REQUEST_PENDING = "pending";
    public static final String REQUEST_REQUESTED = "requested";

    /** Notification.type values; 5 is the match row of NotificationAdapter. */
    public static final int NOTIFY_REQUEST = 1;
    public static final int NOTIFY_RESPONSE = 2;
    public static final int NOTIFY_UNMATCH = 3;
    public static final int NOTIFY_TEAM = 4;
    public static final int NOTIFY_MATCH = 5;

    /** Page size of the request list, the notification list and the deck. */
    public static final int PAGE_SIZE = 7;

    private static final List<String> PROFILE_FIELDS = Arrays.asList(
            "address", "fullAddress", "latitude", "longitude", "birthDate", "gender", "genderVisible",
            "sexualOrientation", "sexualOrientationVisible", "height", "grader", "universityName", "work",
            "children", "pet", "catchBuzz", "smoker", "smokerPot", "feed", "sign", "religion", "political",
            "safelyStatus");
    private static final Set<String> PROFILE_BOOLEANS = new HashSet<String>(Arrays.asList(
            "genderVisible", "sexualOrientationVisible", "safelyStatus"));
    private static final List<String> PREFERENCE_BOOLEANS = Arrays.asList(
            "peepsLookingForFriends", "straightMen", "straightWomen", "nonBinary", "transWomen", "transMen",
            "genderFluid", "lesbianWomen", "gayMen", "other", "straightManAndStraightWoman", "straightManAndGayMan",
            "straightManAndLesbianWoman", "straightManAndBisexualMan", "straightManAndBisexualWoman",
            "straightManAndNonBinary", "straightWomanAndGayMan", "straightWomanAndLesbianWoman",
            "straightWomanAndBisexualWoman", "straightWomanAndNonBinary");

    // ------------------------------------------------------------------ state records

    /** A registered person. */
    public static class User {
        public int id;
        public String email = "";
        public String password = "";
        public String facebookId = "";
        public String firstName = "";
        public String lastName = "";
        public String profileImage = "";
        public String phoneCountryCode = "";
        public String phoneNumber = "";
        public String referralCode = "";
        public String referredBy = "";
        public String findUs = "";
        public String deviceToken = "";
        public String deviceType = "";
        public String accessToken;
        public boolean verified;
        public boolean profileCreated;
        /** Set only by a test's own seedSubscription; the server never sells a subscription. */
        public boolean subscribed;
        /** The day the subscription began (set with subscribed). */
        public Date subscribedOn;
        public boolean notificationOn = true;
        public boolean safelyActive;
        public String safelyTestedDate = "";
        public final Map<String, Object> profile = new LinkedHashMap<String, Object>();
    }

    /** A team: formed by an invitation from primaryUserId, complete once the invitee accepts. */
    public static class Team {
        public int id;
        public int primaryUserId;
        /** The invitee once known (registered); 0 while the invitation waits for a sign-up. */
        public int secondaryUserId;
        public String inviteEmail = "";
        public String invitePhone = "";
        public String invitationLink = "";
        public boolean accepted;
        public boolean reminded;
        public boolean pageCreated;
        public String about = "";
        public String dream = "";
        /** Comma-separated media paths, the first one is the team picture. */
        public String image = "";
        public final List<String> deletedImages = new ArrayList<String>();
        public final Map<String, Object> preference = new LinkedHashMap<String, Object>();
    }

    /** A mutual like of two teams (a calvovel). */
    public static class Match {
        public int id;
        public int pTeamId;
        public int sTeamId;
        public String sessionId;
        public final Map<Integer, String> videoTokens = new LinkedHashMap<Integer, String>();
    }

    public static class Notice {
        public int id;
        public int userId;
        public int type;
        public int teamId;
        public int sTeamId;
        public String title = "";
        public String message = "";
        public String profileImage = "";
        public String pProfileImage = "";
        public String sProfileImage = "";
        public String name = "";
        public long time;
        public boolean read;
    }

    /** A mail the server "sent" (the one-time password codes). */
    public static class Mail {
        public final String to;
        public final String subject;
        public final String code;

        Mail(String to, String subject, String code) {
            this.to = to;
            this.subject = subject;
            this.code = code;
        }
    }

    /** A push the server "sent" to a user's device. */
    public static class Push {
        public final int userId;
        public final String type;
        public final String message;

        Push(int userId, String type, String message) {
            this.userId = userId;
            this.type = type;
            this.message = message;
        }
    }

    /** A served area: a centre and a radius in kilometres. */
    public static class Area {
        public final String name;
        public final double latitude;
        public final double longitude;
        public final double radiusKm;

        public Area(String name, double latitude, double longitude, double radiusKm) {
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radiusKm = radiusKm;
        }
    }

    private static class Avoid {
        int id;
        int userId;
        String email = "";
        String phone = "";
    }

    // ------------------------------------------------------------------ stored data

    private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    private final Map<Integer, Team> teams = new LinkedHashMap<Integer, Team>();
    private final Map<Integer, Match> matches = new LinkedHashMap<Integer, Match>();
    private final Map<Integer, Notice> notices = new LinkedHashMap<Integer, Notice>();
    /** "userId:myTeamId:otherTeamId" to true (like) or false (dislike). */
    private final Map<String, Boolean> votes = new LinkedHashMap<String, Boolean>();
    /** userId to the users they blocked. */
    private final Map<Integer, Set<Integer>> blocks = new HashMap<Integer, Set<Integer>>();
    private final Map<Integer, List<Avoid>> avoids = new HashMap<Integer, List<Avoid>>();
    /** userId to the teams they reported (kept out of their deck). */
    private final Map<Integer, Set<Integer>> reportedTeams = new HashMap<Integer, Set<Integer>>();
    private final List<Map<String, String>> reports = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> supportMessages = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> waitlist = new ArrayList<Map<String, String>>();
    private final Map<String, String> resetCodes = new HashMap<String, String>();
    private final List<Mail> outbox = new ArrayList<Mail>();
    private final List<Push> pushes = new ArrayList<Push>();
    private final List<Area> servedAreas = new ArrayList<Area>();
    private final List<String> findUsList = new ArrayList<String>(Arrays.asList(
            "Friend", "Instagram", "Facebook", "App Store", "Google Play", "Other"));
    private final List<String> universities = new ArrayList<String>(Arrays.asList(
            "Columbia University", "New York University", "University of California, Los Angeles",
            "University of Southern California", "University of Chicago", "Northwestern University",
            "University of Texas at Austin"));
    private boolean forceUpdate;
    private String updateMessage = "";

    private int nextUserId = 1;
    private int nextTeamId = 1;
    private int nextMatchId = 1;
    private int nextNoticeId = 1;
    private int nextAvoidId = 1;

    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private ExecutorService executor;

    public ApiServer() {
        servedAreas.add(new Area("New York", 40.7128, -74.0060, 60));
        servedAreas.add(new Area("Los Angeles", 34.0522, -118.2437, 60));
        servedAreas.add(new Area("Chicago", 41.8781, -87.6298, 50));
        servedAreas.add(new Area("Austin", 30.2672, -97.7431, 40));
        servedAreas.add(new Area("Miami", 25.7617, -80.1918, 40));
    }

    // ------------------------------------------------------------------ life cycle

    /** Serves on the loopback interface; port 0 picks a free one. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (http != null) return http.getAddress().getPort();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized int start() throws IOException {
        return start(0);
    }

    /** The base URL the app's RetrofitClient.baseUrl should point at. */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            executor = null;
        }
    }

    /** Serves until the process ends; port from the first argument, else -Dcalvovel.server.port, else 8080. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.parseInt(System.getProperty("calvovel.server.port", "8080"));
        ApiServer server = new ApiServer();
        int bound = server.start(port);
        System.out.println("Calvovel stand-in server on " + server.baseUrl() + " (port " + bound + ")");
    }

    // ------------------------------------------------------------------ for tests and the start command

    /** Creates a registered user directly (for tests and the start command); verified and with a profile when asked. */
    public synchronized User seedUser(String email, String password, String firstName, String lastName,
                                      String phoneCountryCode, String phoneNumber, boolean verified,
                                      boolean profileCreated) {
        User u = newUser(email, password, "", firstName, lastName, "", phoneCountryCode, phoneNumber, "", "");
        u.verified = verified;
        u.profileCreated = profileCreated;
        return u;
    }

    /** Stores profile answers for a user (for tests and the start command); keys are UserProfile's property names. */
    public synchronized void seedProfile(int userId, Map<String, String> answers) {
        User u = users.get(userId);
        storeProfile(u, answers);
        u.profileCreated = true;
    }

    /** Marks a user subscribed (for tests only: the server itself answers "not subscribed"). */
    public synchronized void seedSubscription(int userId) {
        users.get(userId).subscribed = true;
        users.get(userId).subscribedOn = new Date();
    }

    /** Gives a user a session and returns its access token (for tests and the start command). */
    public synchronized String seedLogin(int userId) {
        User u = users.get(userId);
        u.accessToken = newToken();
        return u.accessToken;
    }

    /**
     * Creates an accepted team of two users directly (for tests and the start command). With pageCreated the team
     * gets about, dream and image and shows in other teams' decks.
     */
    public synchronized Team seedTeam(int primaryUserId, int secondaryUserId, boolean pageCreated) {
        Team t = newTeam(primaryUserId);
        User s = users.get(secondaryUserId);
        t.secondaryUserId = s.id;
        t.inviteEmail = s.email;
        t.accepted = true;
        if (pageCreated) {
            t.pageCreated = true;
            t.about = "About " + teamName(t);
            t.dream = "Dream of " + teamName(t);
            t.image = "team/" + t.id + ".jpg";
        }
        return t;
    }

    /** Records that one user of a team likes another team (for tests and the start command); may create a match. */
    public synchronized Match seedLike(int userId, int myTeamId, int otherTeamId) {
        votes.put(voteKey(userId, myTeamId, otherTeamId), Boolean.TRUE);
        return matchIfMutual(myTeamId, otherTeamId);
    }

    /** Replaces the served area (for tests and the start command). */
    public synchronized void setServedAreas(List<Area> areas) {
        servedAreas.clear();
        servedAreas.addAll(areas);
    }

    /** Makes checkForUpdate announce an update (for tests and the start command). */
    public synchronized void setUpdate(boolean force, String message) {
        forceUpdate = force;
        updateMessage = message;
    }

    /** The stand-in's mail outbox: every mail sent, oldest first (one-time codes of forgot password). */
    public synchronized List<Mail> mailOutbox() {
        return new ArrayList<Mail>(outbox);
    }

    /** The last one-time code mailed to this address, or null. */
    public synchronized String lastCodeFor(String email) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to.equalsIgnoreCase(email)) return outbox.get(i).code;
        }
        return null;
    }

    /** Pushes sent to devices (chat, requests, matches, calls), oldest first. */
    public synchronized List<Push> pushOutbox() {
        return new ArrayList<Push>(pushes);
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized User userByEmail(String email) {
        return findByEmail(email);
    }

    public synchronized List<User> users() {
        return new ArrayList<User>(users.values());
    }

    public synchronized Team team(int id) {
        return teams.get(id);
    }

    public synchronized List<Team> teams() {
        return new ArrayList<Team>(teams.values());
    }

    public synchronized List<Match> matches() {
        return new ArrayList<Match>(matches.values());
    }

    public synchronized List<Notice> notifications(int userId) {
        List<Notice> out = new ArrayList<Notice>();
        for (Notice n : notices.values()) if (n.userId == userId) out.add(n);
        return out;
    }

    public synchronized Set<Integer> blockedBy(int userId) {
        return new LinkedHashSet<Integer>(blocksOf(userId));
    }

    /** Reports of users and teams, each a map of the request fields plus "reporterId". */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<Map<String, String>>(reports);
    }

    public synchronized List<Map<String, String>> supportMessages() {
        return new ArrayList<Map<String, String>>(supportMessages);
    }

    public synchronized List<Map<String, String>> waitlist() {
        return new ArrayList<Map<String, String>>(waitlist);
    }

    // ------------------------------------------------------------------ HTTP

    private static final class Reply {
        final int http;
        final String message;
        final JsonElement data;
        final int status;

        Reply(int http, String message, JsonElement data, int status) {
            this.http = http;
            this.message = message;
            this.data = data;
            this.status = status;
        }
    }

    private static Reply ok(String message, JsonElement data) {
        return new Reply(200, message, data, 1);
    }

    private static Reply fail(String message) {
        return new Reply(200, message, JsonNull.INSTANCE, 0);
    }

    private static final class Req {
        final String path;
        final Map<String, List<String>> params;
        final User user;

        Req(String path, Map<String, List<String>> params, User user) {
            this.path = path;
            this.params = params;
            this.user = user;
        }

        String s(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        List<String> all(String name) {
            List<String> v = params.get(name);
            return v == null ? Collections.<String>emptyList() : v;
        }

        boolean has(String name) {
            return params.containsKey(name);
        }

        int i(String name) {
            try {
                return Integer.parseInt(s(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String name) {
            try {
                return Double.parseDouble(s(name));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        boolean b(String name) {
            return Boolean.parseBoolean(s(name));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) path = path.substring(1);
        try {
            Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                User user = userByToken(auth);
                reply = route(new Req(path, params, user));
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, "Server Error !", JsonNull.INSTANCE, 500);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", reply.message);
        // A missing "data" reads as null for every model type; an explicit null does not for JsonObject.
        if (reply.data != null && !reply.data.isJsonNull()) body.add("data", reply.data);
        body.addProperty("status", reply.status);
        body.addProperty("key", path);
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.http, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    private static void parseForm(String raw, Map<String, List<String>> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            List<String> list = into.get(k);
            if (list == null) {
                list = new ArrayList<String>();
                into.put(k, list);
            }
            list.add(v);
        }
    }

    private User userByToken(String auth) {
        if (auth == null) return null;
        String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        if (token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.accessToken)) return u;
        return null;
    }

    private Reply route(Req r) {
        // Endpoints open without a session.
        switch (r.path) {
            case "api/user/login": return login(r);
            case "api/user/signUp": return signUp(r);
            case "api/user/forgotPassword": return forgotPassword(r);
            case "api/user/resetPassword": return resetPassword(r);
            case "api/user/checkForUpdate": return checkForUpdate();
            case "api/user/checkAppAvailability": return checkAppAvailability(r);
            case "api/user/AddWaitUser": return addWaitUser(r);
            case "api/user/getFindUsList": return getFindUsList();
            default: break;
        }
        if (r.user == null) {
            if (!isKnownPath(r.path)) return new Reply(404, "Not found", JsonNull.INSTANCE, 0);
            return new Reply(401, SESSION_EXPIRED, JsonNull.INSTANCE, 500);
        }
        switch (r.path) {
            case "api/user/verifyPhoneNumber": return verifyPhone(r);
            case "api/user/deviceTokenRefresh": return deviceTokenRefresh(r);
            case "api/user/changePassword": return changePassword(r);
            case "api/user/logout": return logout(r);
            case "api/user/deleteAccount": return deleteAccount(r);
            case "api/user/createUserProfile": return createUserProfile(r);
            case "api/user/createRequiredProfile": return createRequiredProfile(r);
            case "api/user/updateProfileDetails": return updateProfileDetails(r);
            case "api/user/getUniversityList": return universityList(r);
            case "api/user/viewUserProfile": return ok("User profile", userProfileModel(r.user));
            case "api/user/editProfile": return editProfile(r);
            case "api/user/editProfileImage": return editProfileImage(r);
            case "api/user/checkTeamProfile": return checkTeamProfile(r);
            case "api/user/testSafely": return testSafely(r);
            case "api/user/activateSafely": return setSafely(r, true);
            case "api/user/deactivateSafely": return setSafely(r, false);
            case "api/user/contactSupport": return contactSupport(r);
            case "api/user/changeNotificationStatus": return notificationStatus(r);
            case "api/user/listNotification": return listNotification(r);
            case "api/user/deleteNotification": return deleteNotification(r);
            case "api/notification/checkUnreadNotification": return checkUnread(r);
            case "api/notification/sendChatNotification": return sendChatNotification(r);
            case "api/team/createTeam": return createTeam(r);
            case "api/team/createMultipleTeam": return createMultipleTeam(r);
            case "api/team/referFriend": return referFriend(r);
            case "api/team/filterContact": return filterContact(r);
            case "api/team/listTeam": return listTeam(r);
            case "api/team/listTeamRequest": return listTeamRequest(r);
            case "api/team/acceptRequest": return acceptRequest(r);
            case "api/team/rejectRequest": return rejectRequest(r);
            case "api/team/remindRequest": return remindRequest(r);
            case "api/team/viewTeamDetail": return viewTeamDetail(r);
            case "api/team/viewTeamPage": return viewTeamPage(r);
            case "api/team/editTeamPage": return editTeamPage(r);
            case "api/team/editTeamDetail": return editTeamDetail(r);
            case "api/team/editTeamGenderPreference": return editTeamGenderPreference(r);
            case "api/team/deleteTeam": return deleteTeamRequest(r);
            case "api/calvovel/findCalvoVel": return findCalvovel(r);
            case "api/calvovel/likeMatch": return likeMatch(r);
            case "api/calvovel/disLikeMatch": return dislikeMatch(r);
            case "api/calvovel/checkForTeammateLike": return checkTeammateLike(r);
            case "api/calvovel/calvovelUnMatch": return unmatch(r);
            case "api/calvovel/createVideoSession": return createVideoSession(r);
            case "api/calvovel/joinVideoChat": return joinVideoChat(r);
            case "api/coldShoulder/searchUser": return searchUser(r, false);
            case "api/coldShoulder/searchUserForReport": return searchUser(r, true);
            case "api/coldShoulder/blockUser": return blockUser(r);
            case "api/coldShoulder/unBlockUser": return unblockUser(r);
            case "api/coldShoulder/viewBlockedUser": return viewBlocked(r);
            case "api/coldShoulder/avoidUser": return avoidUser(r);
            case "api/coldShoulder/unAvoidUser": return unAvoidUser(r);
            case "api/coldShoulder/viewAvoidedUser": return viewAvoided(r);
            case "api/coldShoulder/reportUser": return reportUser(r);
            case "api/coldShoulder/reportTeam": return reportTeam(r);
            case "api/subscription/getPurchase": return getPurchase(r);
            case "api/subscription/makePurchase": return makePurchase(r);
            default: return new Reply(404, "Not found", JsonNull.INSTANCE, 0);
        }
    }

    private static boolean isKnownPath(String path) {
        return path.startsWith("api/user/") || path.startsWith("api/team/") || path.startsWith("api/calvovel/")
                || path.startsWith("api/coldShoulder/") || path.startsWith("api/notification/")
                || path.startsWith("api/subscription/");
    }

    // ------------------------------------------------------------------ users

    private User newUser(String email, String password, String facebookId, String firstName, String lastName,
                         String profileImage, String phoneCountryCode, String phoneNumber, String referredBy,
                         String findUs) {
        User u = new User();
        u.id = nextUserId++;
        u.email = email.trim();
        u.password = password;
        u.facebookId = facebookId;
        u.firstName = firstName;
        u.lastName = lastName;
        u.profileImage = profileImage;
        u.phoneCountryCode = phoneCountryCode;
        u.phoneNumber = phoneNumber;
        u.referredBy = referredBy;
        u.findUs = findUs;
        u.referralCode = "CV" + Integer.toString(1000 + u.id) + Integer.toString(random.nextInt(900) + 100);
        users.put(u.id, u);
        claimInvitations(u);
        return u;
    }

    /** Invitations sent to this person's email or phone before they had an account become their team now. */
    private void claimInvitations(User u) {
        for (Team t : teams.values()) {
            if (t.secondaryUserId != 0 || t.primaryUserId == u.id) continue;
            boolean byEmail = !t.inviteEmail.isEmpty() && t.inviteEmail.equalsIgnoreCase(u.email);
            boolean byPhone = !t.invitePhone.isEmpty() && samePhone(t.invitePhone, u);
            if (byEmail || byPhone) {
                t.secondaryUserId = u.id;
                t.accepted = true;
                notifyUser(t.primaryUserId, NOTIFY_RESPONSE, t.id, 0, "Team request accepted",
                        fullName(u) + " accepted your team request", u, "acceptTeam");
            }
        }
    }

    private User findByEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private User findByPhone(String phone) {
        if (digits(phone).isEmpty()) return null;
        for (User u : users.values()) if (samePhone(phone, u)) return u;
        return null;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** A number matches a user with or without the country code. */
    private static boolean samePhone(String phone, User u) {
        String p = digits(phone);
        String local = digits(u.phoneNumber);
        if (p.isEmpty() || local.isEmpty()) return false;
        return p.equals(local) || p.equals(digits(u.phoneCountryCode) + local);
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
    }

    private static String fullName(User u) {
        return (u.firstName + " " + u.lastName).trim();
    }

    private JsonObject userModel(User u, boolean withToken) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("email", u.email);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("profileImage", u.profileImage);
        if (withToken) o.addProperty("accessToken", u.accessToken);
        o.addProperty("phoneNumber", u.phoneNumber);
        o.addProperty("phoneCountryCode", u.phoneCountryCode);
        o.addProperty("referralCode", u.referralCode);
        o.addProperty("registered", true);
        o.addProperty("verified", u.verified);
        o.addProperty("profileCreated", u.profileCreated);
        o.addProperty("subscribed", u.subscribed);
        o.addProperty("notificationStatus", u.notificationOn);
        o.add("userProfile", userProfile(u));
        return o;
    }

    private JsonObject userProfile(User u) {
        JsonObject p = new JsonObject();
        for (String f : PROFILE_FIELDS) {
            Object v = u.profile.get(f);
            if (PROFILE_BOOLEANS.contains(f)) {
                p.addProperty(f, v instanceof Boolean ? (Boolean) v : Boolean.FALSE);
            } else if (v != null) {
                p.addProperty(f, v.toString());
            }
        }
        return p;
    }

    private JsonObject userProfileModel(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("email", u.email);
        o.addProperty("profileImage", u.profileImage);
        o.add("userProfile", userProfile(u));
        return o;
    }

    private void storeProfile(User u, Map<String, String> answers) {
        for (Map.Entry<String, String> e : answers.entrySet()) {
            String key = "university".equals(e.getKey()) ? "universityName" : e.getKey();
            if (!PROFILE_FIELDS.contains(key)) continue;
            String value = e.getValue() == null ? "" : e.getValue();
            if (PROFILE_BOOLEANS.contains(key)) u.profile.put(key, Boolean.parseBoolean(value.trim()));
            else u.profile.put(key, value);
        }
    }

    private static Map<String, String> firstValues(Req r) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (String k : r.params.keySet()) m.put(k, r.s(k));
        return m;
    }

    private Reply login(Req r) {
        String email = r.s("email");
        String facebookId = r.s("facebookId");
        User u;
        if (!facebookId.isEmpty()) {
            u = null;
            for (User x : users.values()) if (facebookId.equals(x.facebookId)) u = x;
            if (u == null && (u = findByEmail(email)) != null) u.facebookId = facebookId;
            if (u == null) {
                // Unknown Facebook account: no user yet, the app goes on to sign-up.
                JsonObject empty = new JsonObject();
                empty.addProperty("registered", false);
                return ok("Please sign up to continue", empty);
            }
        } else {
            if (email.isEmpty()) return fail("Please enter your email");
            u = findByEmail(email);
            if (u == null) return fail("This email is not registered with us");
            if (u.password.isEmpty() || !u.password.equals(r.s("password"))) return fail("Invalid password");
        }
        u.accessToken = newToken();
        if (r.has("deviceToken")) u.deviceToken = r.s("deviceToken");
        if (r.has("deviceType")) u.deviceType = r.s("deviceType");
        return ok("Login successfully", userModel(u, true));
    }

    private Reply signUp(Req r) {
        String email = r.s("email");
        if (email.isEmpty() || !email.contains("@")) return fail("Please enter a valid email");
        if (findByEmail(email) != null) return fail("This email is already registered");
        String facebookId = r.s("facebookId");
        if (facebookId.isEmpty() && r.s("password").isEmpty()) return fail("Please enter a password");
        if (r.s("firstname").isEmpty()) return fail("Please enter your first name");
        User other = findByPhone(r.s("phoneCountryCode") + r.s("phoneNumber"));
        if (!r.s("phoneNumber").isEmpty() && other != null) return fail("This phone number is already registered");
        User u = newUser(email, r.s("password"), facebookId, r.s("firstname"), r.s("lastname"),
                r.s("profileImage"), r.s("phoneCountryCode"), r.s("phoneNumber"), r.s("referredBy"), r.s("findUs"));
        u.deviceToken = r.s("deviceToken");
        u.deviceType = r.s("deviceType");
        u.accessToken = newToken();
        return ok("Sign up successfully", userModel(u, true));
    }

    private Reply verifyPhone(Req r) {
        String number = r.s("phoneNumber");
        if (digits(number).isEmpty()) return fail("Please enter a valid phone number");
        for (User x : users.values()) {
            if (x.id != r.user.id && digits(x.phoneNumber).equals(digits(number))
                    && digits(x.phoneCountryCode).equals(digits(r.s("phoneCountryCode")))) {
                return fail("This phone number is already registered");
            }
        }
        r.user.phoneCountryCode = r.s("phoneCountryCode");
        r.user.phoneNumber = number;
        r.user.verified = true;
        claimInvitations(r.user);
        return ok("Phone number verified", userModel(r.user, true));
    }

    private Reply forgotPassword(Req r) {
        User u = findByEmail(r.s("email"));
        if (u == null) return fail("This email is not registered with us");
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        resetCodes.put(u.email.toLowerCase(Locale.US), code);
        outbox.add(new Mail(u.email, "Your password reset code", code));
        return ok("A one-time password has been sent to your email", new JsonObject());
    }

    private Reply resetPassword(Req r) {
        User u = findByEmail(r.s("email"));
        if (u == null) return fail("This email is not registered with us");
        String key = u.email.toLowerCase(Locale.US);
        String code = resetCodes.get(key);
        if (code == null || !code.equals(r.s("otp"))) return fail("Invalid OTP");
        if (r.s("password").isEmpty()) return fail("Please enter a password");
        resetCodes.remove(key);
        u.password = r.s("password");
        u.accessToken = null;
        return ok("Password reset successfully", new JsonObject());
    }

    private Reply changePassword(Req r) {
        if (!r.user.password.equals(r.s("oldPwd"))) return fail("Old password is incorrect");
        if (r.s("newPwd").isEmpty()) return fail("Please enter a new password");
        r.user.password = r.s("newPwd");
        return ok("Password changed successfully", userModel(r.user, true));
    }

    private Reply checkForUpdate() {
        JsonObject o = new JsonObject();
        o.addProperty("forceUpdate", forceUpdate);
        o.addProperty("message", updateMessage);
        if (!updateMessage.isEmpty()) return new Reply(200, updateMessage, o, 0);
        return ok("App is up to date", o);
    }

    private Reply deviceTokenRefresh(Req r) {
        r.user.deviceToken = r.s("deviceToken");
        return ok("Device token updated", new JsonObject());
    }

    private Reply logout(Req r) {
        r.user.accessToken = null;
        r.user.deviceToken = "";
        return ok("Logout successfully", new JsonObject());
    }

    private Reply deleteAccount(Req r) {
        User u = r.user;
        List<Integer> teamIds = new ArrayList<Integer>();
        List<Integer> matchIds = new ArrayList<Integer>();
        for (Team t : new ArrayList<Team>(teams.values())) {
            if (t.primaryUserId == u.id || t.secondaryUserId == u.id) {
                teamIds.add(t.id);
                matchIds.addAll(removeTeam(t, u));
            }
        }
        users.remove(u.id);
        blocks.remove(u.id);
        avoids.remove(u.id);
        for (Set<Integer> s : blocks.values()) s.remove(u.id);
        for (Iterator<Notice> it = notices.values().iterator(); it.hasNext(); ) {
            if (it.next().userId == u.id) it.remove();
        }
        return ok("Account deleted successfully", deleted(matchIds, teamIds));
    }

    private static JsonObject deleted(List<Integer> matchIds, List<Integer> teamIds) {
        JsonObject o = new JsonObject();
        o.addProperty("calvovelIds", join(matchIds));
        o.addProperty("teamIds", join(teamIds));
        return o;
    }

    private static String join(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (Integer id : ids) {
            if (sb.length() > 0) sb.append(',');
            sb.append(id);
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ profile

    private Reply createUserProfile(Req r) {
        storeProfile(r.user, firstValues(r));
        r.user.profileCreated = true;
        JsonObject o = new JsonObject();
        o.add("userProfile", userProfile(r.user));
        return ok("Profile created successfully", o);
    }

    private Reply createRequiredProfile(Req r) {
        Map<String, String> m = firstValues(r);
        for (String required : new String[]{"birthDate", "gender", "address", "latitude", "longitude"}) {
            if (m.get(required) == null || m.get(required).isEmpty()) return fail("Please enter your " + required);
        }
        storeProfile(r.user, m);
        r.user.profileCreated = true;
        return ok("Profile created successfully", userProfile(r.user));
    }

    private Reply updateProfileDetails(Req r) {
        storeProfile(r.user, firstValues(r));
        return ok("Profile updated successfully", userProfile(r.user));
    }

    private Reply editProfile(Req r) {
        User u = r.user;
        Map<String, String> m = firstValues(r);
        String email = m.get("email");
        if (email != null && !email.isEmpty() && !email.equalsIgnoreCase(u.email)) {
            if (findByEmail(email) != null) return fail("This email is already registered");
            u.email = email;
        }
        if (m.containsKey("firstName")) u.firstName = m.get("firstName");
        if (m.containsKey("lastName")) u.lastName = m.get("lastName");
        if (m.containsKey("profileImage")) u.profileImage = m.get("profileImage");
        storeProfile(u, m);
        return ok("Profile updated successfully", userProfileModel(u));
    }

    private Reply editProfileImage(Req r) {
        if (r.s("image").isEmpty()) return fail("Please select an image");
        r.user.profileImage = r.s("image");
        return ok("Profile image updated successfully", new JsonObject());
    }

    private Reply universityList(Req r) {
        String q = r.s("searchString").toLowerCase(Locale.US);
        JsonArray list = new JsonArray();
        int n = 0;
        for (String name : universities) {
            if (!name.toLowerCase(Locale.US).contains(q)) continue;
            Notice item = new Notice();
            item.id = ++n;
            item.name = name;
            item.title = name;
            list.add(noticeJson(item));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok("University list", o);
    }

    private Reply checkTeamProfile(Req r) {
        boolean has = false;
        for (Team t : teams.values()) {
            if (t.primaryUserId == r.user.id || (t.accepted && t.secondaryUserId == r.user.id)) has = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", has);
        return ok(has ? "Team exists" : "No team yet", o);
    }

    private Reply testSafely(Req r) {
        User u = r.user;
        u.safelyTestedDate = iso(System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("lastTestedDate", u.safelyTestedDate);
        o.addProperty("hasSafely", u.safelyActive);
        o.addProperty("isSafelyBadgeEnabled", u.safelyActive);
        o.addProperty("isSafelyActive", u.safelyActive);
        JsonObject phone = new JsonObject();
        phone.addProperty("phone", u.phoneCountryCode + u.phoneNumber);
        o.add("phoneNumber", phone);
        return ok("Safely status", o);
    }

    private Reply setSafely(Req r, boolean on) {
        r.user.safelyActive = on;
        r.user.profile.put("safelyStatus", on);
        return ok(on ? "Safely activated" : "Safely deactivated", new JsonObject());
    }

    private Reply contactSupport(Req r) {
        if (r.s("subject").isEmpty() || r.s("message").isEmpty()) return fail("Please enter subject and message");
        Map<String, String> m = new LinkedHashMap<String, String>();
        m.put("userId", String.valueOf(r.user.id));
        m.put("email", r.user.email);
        m.put("subject", r.s("subject"));
        m.put("message", r.s("message"));
        supportMessages.add(m);
        return ok("Your message has been sent to support", new JsonObject());
    }

    private Reply notificationStatus(Req r) {
        String s = r.s("status");
        if (!"On".equalsIgnoreCase(s) && !"Off".equalsIgnoreCase(s)) return fail("Invalid notification status");
        r.user.notificationOn = "On".equalsIgnoreCase(s);
        return ok("Notification status changed", new JsonObject());
    }

    // ------------------------------------------------------------------ app availability, waitlist, misc

    private Reply checkAppAvailability(Req r) {
        double lat = r.d("latitude");
        double lng = r.d("longitude");
        if (Double.isNaN(lat) || Double.isNaN(lng)) return fail("Location is required");
        for (Area a : servedAreas) {
            if (distanceKm(lat, lng, a.latitude, a.longitude) <= a.radiusKm) {
                JsonObject o = new JsonObject();
                o.addProperty("available", true);
                o.addProperty("city", a.name);
                return ok("Calvovel is available in " + a.name, o);
            }
        }
        return fail("Calvovel is not available in your area yet. Join the waitlist and we will let you know.");
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Reply addWaitUser(Req r) {
        if (r.s("email").isEmpty() || !r.s("email").contains("@")) return fail("Please enter a valid email");
        for (Map<String, String> w : waitlist) {
            if (w.get("email").equalsIgnoreCase(r.s("email"))) return fail("You are already on the waitlist");
        }
        Map<String, String> m = firstValues(r);
        waitlist.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("position", waitlist.size());
        return ok("You have been added to the waitlist", o);
    }

    private Reply getFindUsList() {
        JsonObject o = new JsonObject();
        o.add("list", gson.toJsonTree(findUsList));
        return ok("Find us list", o);
    }

    /** A subscriber's one-month period (yyyy-MM-dd); a free user has no period, so empty dates. */
    private Reply getPurchase(Req r) {
        JsonObject o = new JsonObject();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        java.util.Calendar end = java.util.Calendar.getInstance();
        if (r.user.subscribed) {
            end.setTime(r.user.subscribedOn);
            end.add(java.util.Calendar.MONTH, 1);
        }
        o.addProperty("type", r.user.subscribed ? "PAID" : "FREE");
        o.addProperty("startDate", r.user.subscribed ? f.format(r.user.subscribedOn) : "");
        o.addProperty("endDate", r.user.subscribed ? f.format(end.getTime()) : "");
        return ok("Subscription info", o);
    }

    private Reply makePurchase(Req r) {
        // No billing service stands behind this server: no purchase token can be verified.
        return fail("The purchase could not be verified");
    }

    // ------------------------------------------------------------------ notifications

    private void notifyUser(int userId, int type, int teamId, int sTeamId, String title, String message,
                            User about, String pushType) {
        if (!users.containsKey(userId)) return;
        Notice n = new Notice();
        n.id = nextNoticeId++;
        n.userId = userId;
        n.type = type;
        n.teamId = teamId;
        n.sTeamId = sTeamId;
        n.title = title;
        n.message = message;
        if (about != null) {
            n.profileImage = about.profileImage;
            n.name = fullName(about);
        }
        Team mine = teams.get(teamId);
        Team theirs = teams.get(sTeamId);
        if (mine != null) n.pProfileImage = firstImage(mine);
        if (theirs != null) {
            n.sProfileImage = firstImage(theirs);
            if (about == null) n.name = teamName(theirs);
        }
        n.time = System.currentTimeMillis();
        notices.put(n.id, n);
        push(userId, pushType, message);
    }

    private void push(int userId, String type, String message) {
        User u = users.get(userId);
        if (u != null && u.notificationOn) pushes.add(new Push(userId, type, message));
    }

    private JsonObject noticeJson(Notice n) {
        JsonObject o = new JsonObject();
        o.addProperty("notificationId", n.id);
        o.addProperty("teamId", n.teamId);
        o.addProperty("sTeamId", n.sTeamId);
        o.addProperty("title", n.title);
        o.addProperty("type", n.type);
        o.addProperty("message", n.message);
        o.addProperty("profileImage", n.profileImage);
        o.addProperty("pProfileImage", n.pProfileImage);
        o.addProperty("sProfileImage", n.sProfileImage);
        o.addProperty("time", n.time == 0 ? "" : iso(n.time));
        o.addProperty("id", String.valueOf(n.id));
        o.addProperty("name", n.name);
        return o;
    }

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Newest first; the cursor is the last id the app holds (0 = first page). Listed notifications count as read. */
    private Reply listNotification(Req r) {
        int cursor = r.i("notificationid");
        List<Notice> mine = notifications(r.user.id);
        Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (Notice n : mine) {
            if (cursor > 0 && n.id >= cursor) continue;
            if (list.size() == PAGE_SIZE) break;
            n.read = true;
            list.add(noticeJson(n));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(list.size() == 0 ? "No notification available" : "Notification list", o);
    }

    private Reply deleteNotification(Req r) {
        Notice n = notices.get(r.i("notificationid"));
        if (n == null || n.userId != r.user.id) return fail("Notification not found");
        notices.remove(n.id);
        return ok("Notification deleted successfully", new JsonObject());
    }

    private Reply checkUnread(Req r) {
        boolean unread = false;
        for (Notice n : notices.values()) if (n.userId == r.user.id && !n.read) unread = true;
        JsonObject o = new JsonObject();
        o.addProperty("unread", unread);
        return ok("Unread notification status", o);
    }

    /** A chat message is pushed to the other members of the match (teamId 0: the group chat, else the teammate). */
    private Reply sendChatNotification(Req r) {
        Match m = matches.get(r.i("calvovelId"));
        if (m == null) return fail("Calvovel not found");
        Team a = teams.get(m.pTeamId);
        Team b = teams.get(m.sTeamId);
        if (!isMember(a, r.user.id) && !isMember(b, r.user.id)) return fail("You are not part of this calvovel");
        Set<Integer> to = new LinkedHashSet<Integer>();
        if (r.i("teamId") == 0) {
            to.addAll(members(a));
            to.addAll(members(b));
        } else {
            to.addAll(members(teams.get(r.i("teamId"))));
        }
        to.remove(r.user.id);
        for (Integer id : to) {
            push(id, "chat", r.s("msg"));
            // The recipient's unread count on its team's recent-chat entry: group or teammate chat.
            int teamId = isMember(a, id) ? a.id : b.id;
            FirebaseDatabase.getInstance().getReference().child("FPRecentChat").child(String.valueOf(teamId))
                    .child(String.valueOf(m.id)).child(String.valueOf(id))
                    .child(r.i("teamId") == 0 ? "CalvovelChatCount" : "TeamChatCount").setValue(ServerValue.increment(1));
        }
        return ok("Notification sent", new JsonObject());
    }

    // ------------------------------------------------------------------ teams

    private Team newTeam(int primaryUserId) {
        Team t = new Team();
        t.id = nextTeamId++;
        t.primaryUserId = primaryUserId;
        teams.put(t.id, t);
        return t;
    }

    private static boolean isMember(Team t, int userId) {
        return t != null && (t.primaryUserId == userId || (t.accepted && t.secondaryUserId == userId));
    }

    private static List<Integer> members(Team t) {
        List<Integer> out = new ArrayList<Integer>();
        if (t == null) return out;
        out.add(t.primaryUserId);
        if (t.accepted && t.secondaryUserId != 0) out.add(t.secondaryUserId);
        return out;
    }

    private int teammateOf(Team t, int userId) {
        return t.primaryUserId == userId ? t.secondaryUserId : t.primaryUserId;
    }

    private String teamName(Team t) {
        User p = users.get(t.primaryUserId);
        User s = users.get(t.secondaryUserId);
        String a = p == null ? "" : p.firstName;
        String b = s == null ? (t.inviteEmail.isEmpty() ? t.invitePhone : t.inviteEmail) : s.firstName;
        return a + " & " + b;
    }

    private static String firstImage(Team t) {
        return t.image.isEmpty() ? "" : t.image.split(",")[0];
    }

    private String link(User u, String given) {
        if (given != null && !given.isEmpty()) return given;
        return (http == null ? "" : baseUrl()) + "invite?invitedby=" + u.referralCode;
    }

    /** One invitation: to a registered user it is a request, to anyone else it waits for their sign-up. */
    private Object invite(User from, String email, String phone, String invitationLink) {
        User to = !email.isEmpty() ? findByEmail(email) : findByPhone(phone);
        if (to != null && to.id == from.id) return "You can not create a team with yourself";
        for (Team t : teams.values()) {
            boolean sameInvitee = to != null ? t.secondaryUserId == to.id
                    : (!email.isEmpty() ? t.inviteEmail.equalsIgnoreCase(email) : digits(t.invitePhone).equals(digits(phone)));
            boolean reverse = to != null && t.primaryUserId == to.id && t.secondaryUserId == from.id;
            if ((t.primaryUserId == from.id && sameInvitee) || reverse) {
                return t.accepted ? "You already have a team with this user" : "A team request is already pending with this user";
            }
        }
        if (to != null && (blocksOf(to.id).contains(from.id) || blocksOf(from.id).contains(to.id))) {
            return "You can not send a team request to this user";
        }
        Team t = newTeam(from.id);
        t.inviteEmail = email;
        t.invitePhone = phone;
        t.invitationLink = link(from, invitationLink);
        if (to != null) {
            t.secondaryUserId = to.id;
            notifyUser(to.id, NOTIFY_REQUEST, t.id, 0, "Team request",
                    fullName(from) + " wants to team up with you", from, "requestTeam");
        }
        return t;
    }

    private Reply createTeam(Req r) {
        String email = r.s("email");
        String phone = r.s("phoneNumber");
        if (email.isEmpty() && digits(phone).isEmpty()) return fail("Please enter an email or a phone number");
        Object result = invite(r.user, email, phone, r.s("invitationLink"));
        if (result instanceof String) return fail((String) result);
        Team t = (Team) result;
        JsonObject o = new JsonObject();
        o.addProperty("link", t.invitationLink);
        return ok(t.secondaryUserId != 0 ? MSG_TEAM_REQUEST_SENT : MSG_REFER_FRIEND, o);
    }

    private Reply createMultipleTeam(Req r) {
        int sent = 0;
        String lastError = "Please select at least one contact";
        for (String phone : r.s("phoneNumberList").split(",")) {
            if (digits(phone).isEmpty()) continue;
            Object result = invite(r.user, "", phone.trim(), r.s("invitationLink"));
            if (result instanceof String) lastError = (String) result;
            else sent++;
        }
        if (sent == 0) return fail(lastError);
        JsonObject o = new JsonObject();
        o.addProperty("link", link(r.user, r.s("invitationLink")));
        return ok(MSG_INVITED, o);
    }

    private Reply referFriend(Req r) {
        if (digits(r.s("phoneNumber")).isEmpty()) return fail("Please enter a phone number");
        JsonObject o = new JsonObject();
        o.addProperty("link", link(r.user, ""));
        return ok(MSG_REFER_FRIEND, o);
    }

    /** Flags each number: team (already a teammate or invited), registered, or unRegistered. */
    private Reply filterContact(Req r) {
        JsonArray list = new JsonArray();
        for (String phone : r.s("phoneNumbers").split(",")) {
            if (digits(phone).isEmpty()) continue;
            User u = findByPhone(phone);
            String flag = u == null ? "unRegistered" : "registered";
            for (Team t : teams.values()) {
                if (t.primaryUserId != r.user.id && t.secondaryUserId != r.user.id) continue;
                int other = teammateOf(t, r.user.id);
                if ((u != null && other == u.id) || (other == 0 && digits(t.invitePhone).equals(digits(phone)))) {
                    flag = "team";
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("phoneNumber", phone);
            o.addProperty("flag", flag);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok("Contact list", o);
    }

    private Reply listTeam(Req r) {
        JsonArray list = new JsonArray();
        User me = r.user;
        for (Team t : teams.values()) {
            if (!t.accepted || !isMember(t, me.id)) continue;
            User mate = users.get(teammateOf(t, me.id));
            JsonObject o = new JsonObject();
            o.addProperty("teamId", t.id);
            o.addProperty("userId", mate == null ? 0 : mate.id);
            o.addProperty("firstName", mate == null ? "" : mate.firstName);
            o.addProperty("profileImage", mate == null ? "" : mate.profileImage);
            o.addProperty("myProfileImage", me.profileImage);
            o.addProperty("teamImage", firstImage(t));
            o.addProperty("status", t.pageCreated ? PAGE_CREATED : PAGE_NOT_CREATED);
            o.addProperty("isPrimaryUser", t.primaryUserId == me.id);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok("Team list", o);
    }

    /** Open requests, received and sent, newest first; the cursor is the last teamId the app holds (0 = first page). */
    private Reply listTeamRequest(Req r) {
        int cursor = r.i("count");
        List<Team> open = new ArrayList<Team>();
        for (Team t : teams.values()) {
            if (t.accepted) continue;
            if (t.primaryUserId == r.user.id || t.secondaryUserId == r.user.id) open.add(t);
        }
        Collections.reverse(open);
        JsonArray list = new JsonArray();
        int before = 0;
        for (Team t : open) {
            if (cursor > 0 && t.id >= cursor) {
                before++;
                continue;
            }
            if (list.size() == PAGE_SIZE) break;
            boolean received = t.secondaryUserId == r.user.id;
            User other = users.get(received ? t.primaryUserId : t.secondaryUserId);
            JsonObject o = new JsonObject();
            o.addProperty("firstName", other != null ? other.firstName : (t.inviteEmail.isEmpty() ? t.invitePhone : t.inviteEmail));
            o.addProperty("lastName", other != null ? other.lastName : "");
            o.addProperty("teamId", String.valueOf(t.id));
            o.addProperty("profileImage", other != null ? other.profileImage : "");
            if (other != null) o.addProperty("userId", String.valueOf(other.id));
            else o.add("userId", JsonNull.INSTANCE);
            o.addProperty("status", received ? REQUEST_REQUESTED : REQUEST_PENDING);
            o.addProperty("remind", t.reminded);
            list.add(o);
        }
        int pages = (open.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("currentPageNo", String.valueOf(before / PAGE_SIZE + 1));
        o.addProperty("totalPages", String.valueOf(pages));
        o.addProperty("requestCount", String.valueOf(open.size()));
        return ok(list.size() == 0 ? "No request available" : "Team request list", o);
    }

    private Team openRequest(Req r) {
        Team t = teams.get(r.i("teamId"));
        if (t == null || t.accepted) return null;
        return t.primaryUserId == r.user.id || t.secondaryUserId == r.user.id ? t : null;
    }

    private Reply acceptRequest(Req r) {
        Team t = openRequest(r);
        if (t == null || t.secondaryUserId != r.user.id) return fail("Team request not found");
        t.accepted = true;
        notices.values().removeIf(n -> n.type == NOTIFY_REQUEST && n.teamId == t.id);
        notifyUser(t.primaryUserId, NOTIFY_RESPONSE, t.id, 0, "Team request accepted",
                fullName(r.user) + " accepted your team request", r.user, "acceptTeam");
        return ok("Team request accepted", new JsonObject());
    }

    /** The invitee rejects, or the sender cancels. */
    private Reply rejectRequest(Req r) {
        Team t = openRequest(r);
        if (t == null) return fail("Team request not found");
        teams.remove(t.id);
        for (Iterator<Notice> it = notices.values().iterator(); it.hasNext(); ) {
            Notice n = it.next();
            if (n.type == NOTIFY_REQUEST && n.teamId == t.id) it.remove();
        }
        if (t.secondaryUserId == r.user.id) {
            notifyUser(t.primaryUserId, NOTIFY_RESPONSE, 0, 0, "Team request rejected",
                    fullName(r.user) + " rejected your team request", r.user, "deleteTeam");
            return ok("Team request rejected", new JsonObject());
        }
        return ok("Team request cancelled", new JsonObject());
    }

    private Reply remindRequest(Req r) {
        Team t = openRequest(r);
        if (t == null || t.primaryUserId != r.user.id) return fail("Team request not found");
        t.reminded = true;
        if (t.secondaryUserId != 0) {
            notifyUser(t.secondaryUserId, NOTIFY_REQUEST, t.id, 0, "Team request reminder",
                    fullName(r.user) + " is waiting for your answer", r.user, "requestTeam");
        }
        return ok("Reminder sent successfully", new JsonObject());
    }

    private JsonObject teamUser(User u) {
        return u == null ? null : userModel(u, false);
    }

    private Reply viewTeamDetail(Req r) {
        Team t = teams.get(r.i("teamId"));
        if (t == null || !t.accepted) return fail(MSG_TEAM_NOT_FOUND);
        JsonObject o = new JsonObject();
        o.addProperty("teamId", String.valueOf(t.id));
        o.addProperty("aboutUs", t.about);
        o.addProperty("dream", t.dream);
        o.addProperty("teamImage", t.image);
        o.add("primaryUserDetail", teamUser(users.get(t.primaryUserId)));
        o.add("secondaryUserDetail", teamUser(users.get(t.secondaryUserId)));
        return ok("Team detail", o);
    }

    private JsonObject teamDetail(Team t) {
        JsonObject d = new JsonObject();
        d.addProperty("id", t.id);
        d.addProperty("teamId", t.id);
        d.addProperty("image", t.image);
        d.addProperty("about", t.about);
        d.addProperty("dream", t.dream);
        d.add("deletedImages", gson.toJsonTree(t.deletedImages));
        return d;
    }

    private JsonObject teamPreference(Team t) {
        JsonObject p = new JsonObject();
        p.addProperty("id", t.id);
        p.addProperty("teamId", t.id);
        for (String f : PREFERENCE_BOOLEANS) p.addProperty(f, Boolean.TRUE.equals(t.preference.get(f)));
        p.addProperty("startAge", t.preference.containsKey("startAge") ? (Integer) t.preference.get("startAge") : 18);
        p.addProperty("endAge", t.preference.containsKey("endAge") ? (Integer) t.preference.get("endAge") : 100);
        for (String f : new String[]{"mile1", "mile2", "value1", "value2"}) {
            Object v = t.preference.get(f);
            p.addProperty(f, v == null ? "" : v.toString());
        }
        for (String f : new String[]{"latitude1", "latitude2", "longitude1", "longitude2"}) {
            Object v = t.preference.get(f);
            p.addProperty(f, v == null ? 0.0 : (Double) v);
        }
        return p;
    }

    private Team ownTeam(Req r) {
        Team t = teams.get(r.i("teamId"));
        return t != null && t.accepted && isMember(t, r.user.id) ? t : null;
    }

    private Reply viewTeamPage(Req r) {
        Team t = ownTeam(r);
        if (t == null) return fail(MSG_TEAM_NOT_FOUND);
        JsonObject o = new JsonObject();
        o.add("teamDetail", teamDetail(t));
        o.add("teamPreference", teamPreference(t));
        return ok("Team page", o);
    }

    private JsonObject firebaseTeam(Team t) {
        JsonObject o = new JsonObject();
        o.addProperty("pUserId", t.primaryUserId);
        o.addProperty("sUserId", t.secondaryUserId);
        o.addProperty("teamImage", firstImage(t));
        return o;
    }

    private void storeDetails(Team t, Req r) {
        t.about = r.s("about");
        t.dream = r.s("dream");
        List<String> images = new ArrayList<String>();
        for (String s : r.s("image").split(",")) if (!s.trim().isEmpty()) images.add(s.trim());
        for (String gone : r.all("deletedImages")) {
            if (gone.isEmpty()) continue;
            images.remove(gone);
            t.deletedImages.add(gone);
        }
        StringBuilder sb = new StringBuilder();
        for (String s : images) {
            if (sb.length() > 0) sb.append(',');
            sb.append(s);
        }
        t.image = sb.toString();
    }

    private void storeGenderPreference(Team t, Req r) {
        for (String f : PREFERENCE_BOOLEANS) if (r.has(f)) t.preference.put(f, r.b(f));
    }

    private void notifyTeammate(Team t, Req r, String message) {
        int mate = teammateOf(t, r.user.id);
        if (mate != 0) notifyUser(mate, NOTIFY_TEAM, t.id, 0, "Team updated", message, r.user, "editTeam");
    }

    private Reply editTeamPage(Req r) {
        Team t = ownTeam(r);
        if (t == null) return fail(MSG_TEAM_NOT_FOUND);
        int start = r.i("startAge");
        int end = r.i("endAge");
        if (start < 18 || end < start) return fail("Please select a valid age range");
        storeDetails(t, r);
        storeGenderPreference(t, r);
        t.preference.put("startAge", start);
        t.preference.put("endAge", end);
        for (String f : new String[]{"mile1", "mile2", "value1", "value2"}) t.preference.put(f, r.s(f));
        for (String f : new String[]{"latitude1", "latitude2", "longitude1", "longitude2"}) {
            double v = r.d(f);
            t.preference.put(f, Double.isNaN(v) ? 0.0 : v);
        }
        t.pageCreated = true;
        notifyTeammate(t, r, fullName(r.user) + " updated your team page");
        return ok("Team page saved successfully", firebaseTeam(t));
    }

    private Reply editTeamDetail(Req r) {
        Team t = ownTeam(r);
        if (t == null) return fail(MSG_TEAM_NOT_FOUND);
        storeDetails(t, r);
        notifyTeammate(t, r, fullName(r.user) + " updated your team details");
        return ok("Team details updated successfully", firebaseTeam(t));
    }

    private Reply editTeamGenderPreference(Req r) {
        Team t = ownTeam(r);
        if (t == null) return fail(MSG_TEAM_NOT_FOUND);
        storeGenderPreference(t, r);
        return ok("Team preference updated successfully", firebaseTeam(t));
    }

    /** Removes a team with its matches and votes; the other members hear of it. Returns the removed match ids. */
    private List<Integer> removeTeam(Team t, User by) {
        List<Integer> matchIds = new ArrayList<Integer>();
        for (Match m : new ArrayList<Match>(matches.values())) {
            if (m.pTeamId == t.id || m.sTeamId == t.id) {
                matchIds.add(m.id);
                removeMatch(m, t.id);
            }
        }
        for (Iterator<String> it = votes.keySet().iterator(); it.hasNext(); ) {
            String[] k = it.next().split(":");
            if (Integer.parseInt(k[1]) == t.id || Integer.parseInt(k[2]) == t.id) it.remove();
        }
        teams.remove(t.id);
        for (Integer id : members(t)) {
            if (by == null || id != by.id) {
                notifyUser(id, NOTIFY_TEAM, 0, 0, "Team deleted", teamName(t) + " was deleted", by, "deleteTeam");
            }
        }
        return matchIds;
    }

    private Reply deleteTeamRequest(Req r) {
        Team t = ownTeam(r);
        if (t == null) return fail(MSG_TEAM_NOT_FOUND);
        List<Integer> matchIds = removeTeam(t, r.user);
        return ok("Team deleted successfully", deleted(matchIds, Collections.singletonList(t.id)));
    }

    // ------------------------------------------------------------------ deck, likes, matches

    private static String voteKey(int userId, int myTeamId, int otherTeamId) {
        return userId + ":" + myTeamId + ":" + otherTeamId;
    }

    /** A team likes another when one of its members liked it and none disliked it. */
    private boolean teamLikes(int teamId, int otherTeamId) {
        Team t = teams.get(teamId);
        boolean liked = false;
        for (Integer id : members(t)) {
            Boolean v = votes.get(voteKey(id, teamId, otherTeamId));
            if (Boolean.FALSE.equals(v)) return false;
            if (Boolean.TRUE.equals(v)) liked = true;
        }
        return liked;
    }

    private Match matchOf(int a, int b) {
        for (Match m : matches.values()) {
            if ((m.pTeamId == a && m.sTeamId == b) || (m.pTeamId == b && m.sTeamId == a)) return m;
        }
        return null;
    }

    private Match matchIfMutual(int myTeamId, int otherTeamId) {
        Match existing = matchOf(myTeamId, otherTeamId);
        if (existing != null) return existing;
        if (!teamLikes(myTeamId, otherTeamId) || !teamLikes(otherTeamId, myTeamId)) return null;
        Match m = new Match();
        m.id = nextMatchId++;
        m.pTeamId = myTeamId;
        m.sTeamId = otherTeamId;
        matches.put(m.id, m);
        // The match's entries the Messages tab lists, for both teams whichever sparks button is pressed.
        DatabaseReference db = FirebaseDatabase.getInstance().getReference();
        Map<String, Object> ids = new HashMap<String, Object>();
        ids.put("pTeamId", myTeamId);
        ids.put("sTeamId", otherTeamId);
        db.child("FPCalvovel").child(String.valueOf(m.id)).setValue(ids);
        Map<String, Object> chat = new HashMap<String, Object>();
        chat.put("isImage", false);
        chat.put("message", "");
        chat.put("timestamp", ServerValue.TIMESTAMP);
        for (int teamId : new int[]{myTeamId, otherTeamId}) {
            db.child("FPRecentChat").child(String.valueOf(teamId)).child(String.valueOf(m.id)).setValue(chat);
        }
        Team a = teams.get(myTeamId);
        Team b = teams.get(otherTeamId);
        for (Integer id : members(a)) {
            notifyUser(id, NOTIFY_MATCH, a.id, b.id, "Sparks flying", "You matched with " + teamName(b), null, "calvovelMatch");
        }
        for (Integer id : members(b)) {
            notifyUser(id, NOTIFY_MATCH, b.id, a.id, "Sparks flying", "You matched with " + teamName(a), null, "calvovelMatch");
        }
        return m;
    }

    private void removeMatch(Match m, int byTeamId) {
        matches.remove(m.id);
        int other = m.pTeamId == byTeamId ? m.sTeamId : m.pTeamId;
        Team byTeam = teams.get(byTeamId);
        Team otherTeam = teams.get(other);
        if (otherTeam != null) {
            for (Integer id : members(otherTeam)) {
                notifyUser(id, NOTIFY_UNMATCH, other, byTeamId, "Unmatched",
                        (byTeam == null ? "A team" : teamName(byTeam)) + " unmatched with your team", null, "calvovelUnmatch");
            }
        }
    }

    private Set<Integer> blocksOf(int userId) {
        Set<Integer> s = blocks.get(userId);
        if (s == null) {
            s = new LinkedHashSet<Integer>();
            blocks.put(userId, s);
        }
        return s;
    }

    private boolean avoided(int userId, User other) {
        List<Avoid> list = avoids.get(userId);
        if (list == null || other == null) return false;
        for (Avoid a : list) {
            if (a.userId == other.id) return true;
            if (!a.email.isEmpty() && a.email.equalsIgnoreCase(other.email)) return true;
            if (!a.phone.isEmpty() && samePhone(a.phone, other)) return true;
        }
        return false;
    }

    /** True when someone of one team blocked or avoided someone of the other, either way. */
    private boolean keptApart(Team mine, Team other) {
        for (Integer a : members(mine)) {
            for (Integer b : members(other)) {
                if (a.equals(b)) return true;
                if (blocksOf(a).contains(b) || blocksOf(b).contains(a)) return true;
                if (avoided(a, users.get(b)) || avoided(b, users.get(a))) return true;
            }
        }
        return false;
    }

    private static int age(String birthDate) {
        if (birthDate == null) return 0;
        String[] formats = {"yyyy MM d", "yyyy-MM-dd", "MMMM d yyyy", "dd/MM/yyyy", "MM/dd/yyyy"};
        for (String f : formats) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.ENGLISH);
                sdf.setLenient(false);
                Date d = sdf.parse(birthDate);
                java.util.Calendar b = java.util.Calendar.getInstance();
                b.setTime(d);
                java.util.Calendar now = java.util.Calendar.getInstance();
                int years = now.get(java.util.Calendar.YEAR) - b.get(java.util.Calendar.YEAR);
                if (now.get(java.util.Calendar.DAY_OF_YEAR) < b.get(java.util.Calendar.DAY_OF_YEAR)) years--;
                return years;
            } catch (Exception ignored) {
                // try the next format
            }
        }
        return 0;
    }

    private JsonObject matchItem(Team mine, Team other, int me) {
        User p = users.get(other.primaryUserId);
        User s = users.get(other.secondaryUserId);
        int mate = teammateOf(mine, me);
        int likes = 0;
        for (Map.Entry<String, Boolean> v : votes.entrySet()) {
            if (v.getValue() && v.getKey().endsWith(":" + other.id)) likes++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("matchTeamImage", firstImage(other));
        o.addProperty("pUserName", p == null ? "" : p.firstName);
        o.addProperty("sUserName", s == null ? "" : s.firstName);
        o.addProperty("likeCount", likes);
        o.addProperty("matchTeamId", other.id);
        o.addProperty("isTeammateLiked", Boolean.TRUE.equals(votes.get(voteKey(mate, mine.id, other.id))) ? 1 : 0);
        o.addProperty("pUserId", p == null ? 0 : p.id);
        o.addProperty("sUserId", s == null ? 0 : s.id);
        o.addProperty("pBirthdate", p == null ? "" : str(p.profile.get("birthDate")));
        o.addProperty("sBirthdate", s == null ? "" : str(s.profile.get("birthDate")));
        o.addProperty("isMePrimaryTeam", mine.primaryUserId == me);
        o.addProperty("isThisTeamLikingYou", teamLikes(other.id, mine.id) ? 1 : 0);
        return o;
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /** Other active teams for the caller's team, by ascending id after lastTeamId, PAGE_SIZE at a time. */
    private Reply findCalvovel(Req r) {
        Team mine = ownTeam(r);
        if (mine == null) return fail(MSG_TEAM_NOT_FOUND);
        int after = 0;
        try {
            after = Integer.parseInt(r.s("lastTeamId"));
        } catch (NumberFormatException ignored) {
            // empty: first page
        }
        Set<Integer> reported = reportedTeams.get(r.user.id);
        int startAge = mine.preference.containsKey("startAge") ? (Integer) mine.preference.get("startAge") : 18;
        int endAge = mine.preference.containsKey("endAge") ? (Integer) mine.preference.get("endAge") : 100;
        JsonArray list = new JsonArray();
        for (Team t : teams.values()) {
            if (t.id <= after || t.id == mine.id || !t.accepted || !t.pageCreated) continue;
            if (keptApart(mine, t)) continue;
            if (reported != null && reported.contains(t.id)) continue;
            if (votes.containsKey(voteKey(r.user.id, mine.id, t.id)) || matchOf(mine.id, t.id) != null) continue;
            if (!inAgeRange(t, startAge, endAge)) continue;
            list.add(matchItem(mine, t, r.user.id));
            if (list.size() == PAGE_SIZE) break;
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(list.size() == 0 ? "No more teams around you" : "Calvovel list", o);
    }

    private boolean inAgeRange(Team t, int startAge, int endAge) {
        for (Integer id : members(t)) {
            int a = age(str(users.get(id).profile.get("birthDate")));
            if (a != 0 && (a < startAge || a > endAge)) return false;
        }
        return true;
    }

    private Reply vote(Req r, boolean like) {
        Team mine = teams.get(r.i("pTeamId"));
        Team other = teams.get(r.i("sTeamId"));
        if (mine == null || !mine.accepted || !isMember(mine, r.user.id)) return fail(MSG_TEAM_NOT_FOUND);
        if (other == null || !other.accepted || other.id == mine.id) return fail(MSG_TEAM_NOT_FOUND);
        if (keptApart(mine, other)) return fail(MSG_TEAM_NOT_FOUND);
        votes.put(voteKey(r.user.id, mine.id, other.id), like);
        if (!like) return ok("Disliked successfully", new JsonObject());
        int mate = teammateOf(mine, r.user.id);
        Match m = matchIfMutual(mine.id, other.id);
        if (m == null) {
            for (Integer id : members(other)) push(id, "teamLikeYou", teamName(mine) + " likes your team");
            if (mate != 0) push(mate, "teamLikeYou", fullName(r.user) + " liked " + teamName(other));
        }
        JsonObject o = new JsonObject();
        o.addProperty("isCalvoVel", m != null);
        o.addProperty("myTeamImage", firstImage(mine));
        o.addProperty("calvovelTeamImage", firstImage(other));
        o.addProperty("myTeamName", teamName(mine));
        o.addProperty("calvovelTeamName", teamName(other));
        o.addProperty("pTeamId", mine.id);
        o.addProperty("calvovelId", m == null ? 0 : m.id);
        o.addProperty("sTeamId", other.id);
        return ok(m != null ? "It's a calvovel!" : "Liked successfully", o);
    }

    private Reply likeMatch(Req r) {
        return vote(r, true);
    }

    private Reply dislikeMatch(Req r) {
        return vote(r, false);
    }

    /** pUserId / sUserId carry the caller's team and the other team (as the app sends them). */
    private Reply checkTeammateLike(Req r) {
        Team mine = teams.get(r.i("pUserId"));
        if (mine == null || !isMember(mine, r.user.id)) return fail(MSG_TEAM_NOT_FOUND);
        int mate = teammateOf(mine, r.user.id);
        JsonObject o = new JsonObject();
        o.addProperty("isTeammateLike", Boolean.TRUE.equals(votes.get(voteKey(mate, mine.id, r.i("sUserId")))));
        return ok("Teammate like status", o);
    }

    private Reply unmatch(Req r) {
        Match m = matches.get(r.i("calvovelId"));
        if (m == null) return fail("Calvovel not found");
        Team a = teams.get(m.pTeamId);
        Team b = teams.get(m.sTeamId);
        Team mine = isMember(a, r.user.id) ? a : (isMember(b, r.user.id) ? b : null);
        if (mine == null) return fail("Calvovel not found");
        Team other = mine == a ? b : a;
        removeMatch(m, mine.id);
        // Unmatched teams do not meet again in the deck: the caller's like becomes a dislike.
        votes.put(voteKey(r.user.id, mine.id, other.id), Boolean.FALSE);
        JsonArray left = new JsonArray();
        for (Match x : matches.values()) {
            if (x.pTeamId == mine.id || x.sTeamId == mine.id) {
                left.add(matchItem(mine, teams.get(x.pTeamId == mine.id ? x.sTeamId : x.pTeamId), r.user.id));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", left);
        return ok("Calvovel unmatched successfully", o);
    }

    private Match ownMatch(Req r) {
        Match m = matches.get(r.i("calvovelId"));
        if (m == null) return null;
        return isMember(teams.get(m.pTeamId), r.user.id) || isMember(teams.get(m.sTeamId), r.user.id) ? m : null;
    }

    private Reply createVideoSession(Req r) {
        Match m = ownMatch(r);
        if (m == null) return fail("Calvovel not found");
        m.sessionId = "session-" + UUID.randomUUID();
        m.videoTokens.clear();
        // The call's start on the match's videoChat node: the apps count the match's 60 minutes from it.
        FirebaseDatabase.getInstance().getReference().child("FPCalvovel").child(String.valueOf(m.id))
                .child("videoChat").child(m.sessionId).child("addedToCallAt").setValue(System.currentTimeMillis());
        String token = "token-" + newToken();
        m.videoTokens.put(r.user.id, token);
        Set<Integer> others = new LinkedHashSet<Integer>(members(teams.get(m.pTeamId)));
        others.addAll(members(teams.get(m.sTeamId)));
        others.remove(r.user.id);
        for (Integer id : others) push(id, "videoChat", fullName(r.user) + " started a video call");
        JsonObject o = new JsonObject();
        o.addProperty("sessionId", m.sessionId);
        o.addProperty("token", token);
        return ok("Video session created", o);
    }

    private Reply joinVideoChat(Req r) {
        Match m = ownMatch(r);
        if (m == null) return fail("Calvovel not found");
        if (m.sessionId == null || !m.sessionId.equals(r.s("sessionId"))) return fail("Video session not found");
        String token = "token-" + newToken();
        m.videoTokens.put(r.user.id, token);
        JsonObject o = new JsonObject();
        o.addProperty("sessionId", m.sessionId);
        o.addProperty("token", token);
        return ok("Joined video session", o);
    }

    // ------------------------------------------------------------------ cold shoulder

    private JsonObject autoComplete(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("profileImage", u.profileImage);
        o.addProperty("userId", u.id);
        o.addProperty("name", fullName(u));
        return o;
    }

    private Reply searchUser(Req r, boolean forReport) {
        String q = r.s("searchString").toLowerCase(Locale.US);
        JsonArray list = new JsonArray();
        if (!q.isEmpty()) {
            for (User u : users.values()) {
                if (u.id == r.user.id) continue;
                if (!forReport && blocksOf(r.user.id).contains(u.id)) continue;
                String hay = (fullName(u) + " " + u.email).toLowerCase(Locale.US);
                if (hay.contains(q)) list.add(autoComplete(u));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok("User list", o);
    }

    /** Blocking ends any team with that person and any match between their teams and the caller's. */
    private Reply blockUser(Req r) {
        User other = users.get(r.i("userId"));
        if (other == null || other.id == r.user.id) return fail("User not found");
        blocksOf(r.user.id).add(other.id);
        List<Integer> teamIds = new ArrayList<Integer>();
        List<Integer> matchIds = new ArrayList<Integer>();
        for (Team t : new ArrayList<Team>(teams.values())) {
            boolean mine = t.primaryUserId == r.user.id || t.secondaryUserId == r.user.id;
            boolean theirs = t.primaryUserId == other.id || t.secondaryUserId == other.id;
            if (mine && theirs) {
                teamIds.add(t.id);
                matchIds.addAll(removeTeam(t, r.user));
            }
        }
        for (Match m : new ArrayList<Match>(matches.values())) {
            Team a = teams.get(m.pTeamId);
            Team b = teams.get(m.sTeamId);
            if ((isMember(a, r.user.id) && isMember(b, other.id)) || (isMember(b, r.user.id) && isMember(a, other.id))) {
                matchIds.add(m.id);
                removeMatch(m, isMember(a, r.user.id) ? a.id : b.id);
            }
        }
        return ok("User blocked successfully", deleted(matchIds, teamIds));
    }

    private Reply unblockUser(Req r) {
        if (!blocksOf(r.user.id).remove(r.i("userId"))) return fail("User is not blocked");
        return ok("User unblocked successfully", new JsonObject());
    }

    private JsonObject blockModel(int id, String name, String image) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("userId", id);
        o.addProperty("profileImage", image);
        return o;
    }

    private Reply viewBlocked(Req r) {
        JsonArray list = new JsonArray();
        for (Integer id : blocksOf(r.user.id)) {
            User u = users.get(id);
            if (u != null) list.add(blockModel(u.id, fullName(u), u.profileImage));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok("Blocked users", o);
    }

    /** Avoid someone by email or phone, whether or not they have an account yet. */
    private Reply avoidUser(Req r) {
        String email = r.s("email");
        String phone = r.s("phoneNumber");
        if (email.isEmpty() && digits(phone).isEmpty()) return fail("Please enter an email or a phone number");
        User u = !email.isEmpty() ? findByEmail(email) : findByPhone(phone);
        if (u != null && u.id == r.user.id) return fail("You can not avoid yourself");
        List<Avoid> list = avoids.get(r.user.id);
        if (list == null) {
            list = new ArrayList<Avoid>();
            avoids.put(r.user.id, list);
        }
        for (Avoid a : list) {
            if ((!email.isEmpty() && a.email.equalsIgnoreCase(email)) || (!phone.isEmpty() && digits(a.phone).equals(digits(phone)))
                    || (u != null && a.userId == u.id)) {
                return fail("You are already avoiding this user");
            }
        }
        Avoid a = new Avoid();
        a.id = nextAvoidId++;
        a.userId = u == null ? 0 : u.id;
        a.email = email;
        a.phone = phone;
        list.add(a);
        return ok("User avoided successfully", new JsonObject());
    }

    /** userId is the avoided person's id, or minus the entry id for someone without an account. */
    private Reply unAvoidUser(Req r) {
        int id = r.i("userId");
        List<Avoid> list = avoids.get(r.user.id);
        if (list != null) {
            for (Iterator<Avoid> it = list.iterator(); it.hasNext(); ) {
                Avoid a = it.next();
                User u = a.userId != 0 ? users.get(a.userId) : (!a.email.isEmpty() ? findByEmail(a.email) : findByPhone(a.phone));
                if ((u != null && u.id == id) || -a.id == id) {
                    it.remove();
                    return ok("User removed from avoid list", new JsonObject());
                }
            }
        }
        return fail("User is not avoided");
    }

    private Reply viewAvoided(Req r) {
        JsonArray list = new JsonArray();
        List<Avoid> avoidList = avoids.get(r.user.id);
        if (avoidList != null) {
            for (Avoid a : avoidList) {
                User u = a.userId != 0 ? users.get(a.userId) : (!a.email.isEmpty() ? findByEmail(a.email) : findByPhone(a.phone));
                if (u != null) list.add(blockModel(u.id, fullName(u), u.profileImage));
                else list.add(blockModel(-a.id, a.email.isEmpty() ? a.phone : a.email, ""));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok("Avoided users", o);
    }

    private Reply reportUser(Req r) {
        User other = users.get(r.i("userId"));
        if (other == null || other.id == r.user.id) return fail("User not found");
        if (r.s("reason").isEmpty()) return fail("Please enter a reason");
        Map<String, String> m = firstValues(r);
        m.put("reporterId", String.valueOf(r.user.id));
        reports.add(m);
        return ok("User reported successfully", new JsonObject());
    }

    /**
     * isTeam: pId is the caller's team and teamId the reported team; otherwise pId is the match (calvovel) the
     * reported team shares with the caller, which ends. The reported team leaves the caller's deck.
     */
    private Reply reportTeam(Req r) {
        if (r.s("reason").isEmpty()) return fail("Please enter a reason");
        Team reported = teams.get(r.i("teamId"));
        if (!r.b("isTeam")) {
            Match m = ownMatch(new Req(r.path, Collections.singletonMap("calvovelId",
                    Collections.singletonList(r.s("pId"))), r.user));
            if (m == null) return fail("Calvovel not found");
            int mine = isMember(teams.get(m.pTeamId), r.user.id) ? m.pTeamId : m.sTeamId;
            if (reported == null || (reported.id != m.pTeamId && reported.id != m.sTeamId) || reported.id == mine) {
                reported = teams.get(mine == m.pTeamId ? m.sTeamId : m.pTeamId);
            }
            removeMatch(m, mine);
        }
        if (reported == null) return fail(MSG_TEAM_NOT_FOUND);
        Set<Integer> s = reportedTeams.get(r.user.id);
        if (s == null) {
            s = new HashSet<Integer>();
            reportedTeams.put(r.user.id, s);
        }
        s.add(reported.id);
        Map<String, String> m = firstValues(r);
        m.put("reporterId", String.valueOf(r.user.id));
        m.put("reportedTeamId", String.valueOf(reported.id));
        reports.add(m);
        return ok("Team reported successfully", new JsonObject());
    }
}
