/*
 * Stands in for Amazon Cognito's user-pool service (cognito-idp), which the app reaches through
 * Amplify's Cognito plug-in (aws-auth-cognito 2.21.1) and the AWS SDK for Kotlin. It keeps its users
 * in memory and answers the plug-in's AWS JSON 1.1 calls: SignUp, ConfirmSignUp,
 * ResendConfirmationCode, InitiateAuth (USER_SRP_AUTH with the PASSWORD_VERIFIER challenge, CUSTOM_AUTH
 * with a CUSTOM_CHALLENGE that customChallengeCheck judges, and REFRESH_TOKEN_AUTH),
 * RespondToAuthChallenge, ForgotPassword, ConfirmForgotPassword and RevokeToken, and the hosted UI's
 * token endpoint for a sign-in that signInAtHostedUi completes as the browser would. Codes are not sent
 * anywhere: a run reads them with lastCode. Tokens are unsigned JWTs.
 *
 * The plug-in always calls https on port 443 (its "Endpoint" setting takes a host name only), so the
 * stand-in listens on a free port of the loopback address as an HTTPS proxy: a run or test points the
 * JVM's https.proxyHost/https.proxyPort at it (useAsHttpsProxy), the SDK's HTTP engine then opens a
 * CONNECT tunnel, and the stand-in answers TLS with a certificate made at start (keytool) for the
 * service's host names, which javax.net.ssl.trustStore then trusts. Tunnels to other hosts are refused.
 */
package standin.cognito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/** An in-memory Cognito user pool behind a local HTTPS proxy. */
public final class CognitoUserPoolStandIn implements Closeable {

    /** One user of the pool. */
    public static final class User {
        public final String username;
        public final String sub = UUID.randomUUID().toString();
        public volatile String password;
        public volatile boolean confirmed;
        public final Map<String, String> attributes = new ConcurrentHashMap<>();
        /** The client metadata the sign-up carried (what the pool's sign-up trigger reads). */
        public final Map<String, String> signUpMetadata = new ConcurrentHashMap<>();
        public volatile String code;

        User(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** A PASSWORD_VERIFIER challenge waiting for the client's answer. */
    private static final class Pending {
        final User user;
        final BigInteger a, b, bigB, salt;
        final String secretBlock;

        Pending(User user, BigInteger a, BigInteger b, BigInteger bigB, BigInteger salt, String secretBlock) {
            this.user = user;
            this.a = a;
            this.b = b;
            this.bigB = bigB;
            this.salt = salt;
            this.secretBlock = secretBlock;
        }
    }

    /** An error the service answers with (the SDK maps the type to its exception). */
    private static final class ServiceError extends Exception {
        final String type;

        ServiceError(String type, String message) {
            super(message);
            this.type = type;
        }
    }

    // The SRP group and hashing of the plug-in's SRPHelper: the 3072-bit group of RFC 5054, g = 2,
    // numbers hashed as two's-complement byte arrays.
    private static final BigInteger N = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF"
                    + "9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7E"
                    + "DEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24C"
                    + "F5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E3"
                    + "6CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D226189"
                    + "8FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85"
                    + "A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B"
                    + "18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFF"
                    + "FFFFFFFFFFF", 16);
    private static final BigInteger G = BigInteger.valueOf(2);
    private static final BigInteger K = new BigInteger(1, sha256(N.toByteArray(), G.toByteArray()));

    private final String poolName;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** CUSTOM_AUTH sign-ins waiting for the client's answer, by session. */
    private final Map<String, User> customSessions = new ConcurrentHashMap<>();
    /**
     * The pool's check of a custom challenge's answer (a real pool's verify-auth-challenge trigger), given
     * the user and the answer. None is set up, so every answer fails until a run sets one.
     */
    public volatile java.util.function.BiPredicate<User, String> customChallengeCheck = (user, answer) -> false;
    private final List<String> operations = Collections.synchronizedList(new ArrayList<>());
    private final ServerSocket server;
    private final SSLContext tls;
    private final File trustStore;
    private final String storePassword;
    private final List<String> hosts;

    private CognitoUserPoolStandIn(String poolId, String... hosts) throws Exception {
        this.poolName = poolId.contains("_") ? poolId.split("_", 2)[1] : poolId;
        this.storePassword = UUID.randomUUID().toString();
        this.hosts = Arrays.asList(hosts);
        this.trustStore = File.createTempFile("cognito-standin", ".p12");
        trustStore.delete();
        trustStore.deleteOnExit();
        StringBuilder san = new StringBuilder();
        for (String host : hosts) san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(host);
        Process keytool = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=" + hosts[0], "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", trustStore.getPath(), "-storepass", storePassword, "-keypass", storePassword)
                .redirectErrorStream(true).start();
        String keytoolOutput = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + keytoolOutput);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(trustStore)) {
            keys.load(in, storePassword.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, storePassword.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, random);
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "cognito-standin");
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * Starts a pool named by [poolId] (as the app's CognitoUserPool configuration names it) whose
     * certificate covers [hosts] (e.g. cognito-idp.us-east-1.amazonaws.com).
     */
    public static CognitoUserPoolStandIn start(String poolId, String... hosts) throws Exception {
        return new CognitoUserPoolStandIn(poolId, hosts);
    }

    /** The loopback port the stand-in listens on. */
    public int port() {
        return server.getLocalPort();
    }

    /** Sends this JVM's HTTPS traffic through the stand-in and trusts its certificate. */
    public void useAsHttpsProxy() {
        System.setProperty("https.proxyHost", server.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(port()));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", storePassword);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Adds a user as if signed up; [confirmed] users can sign in. */
    public User addUser(String username, String password, boolean confirmed) {
        User user = new User(username, password);
        user.confirmed = confirmed;
        users.put(username, user);
        return user;
    }

    /** Hosted-UI authorization codes not yet traded: the user, redirect address and PKCE challenge. */
    private final Map<String, String[]> authorizationCodes = new ConcurrentHashMap<>();

    /**
     * Completes a hosted-UI sign-in as the browser does once the user has signed in at the identity
     * provider: [authorizeUrl] is the /oauth2/authorize address the app opened, [username] the pool's
     * user for that provider's account (made on first use, as a federated user is). Returns the address
     * the browser is sent back to, with the code and the app's state.
     */
    public String signInAtHostedUi(String authorizeUrl, String username) {
        Map<String, String> query = form(java.net.URI.create(authorizeUrl).getRawQuery());
        User user = users.computeIfAbsent(username, name -> new User(name, UUID.randomUUID().toString()));
        user.confirmed = true;
        String code = UUID.randomUUID().toString();
        authorizationCodes.put(code, new String[] {user.username, query.get("redirect_uri"), query.get("code_challenge")});
        return query.get("redirect_uri") + "?code=" + code + "&state=" + java.net.URLEncoder.encode(query.get("state"), StandardCharsets.UTF_8);
    }

    /** The token endpoint's answer to a code grant: the user's tokens, or invalid_grant. */
    private JsonObject hostedUiTokens(Map<String, String> form) {
        String[] grant = authorizationCodes.remove(form.getOrDefault("code", ""));
        JsonObject result = new JsonObject();
        String verifier = form.getOrDefault("code_verifier", "");
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(sha256(verifier.getBytes(StandardCharsets.US_ASCII)));
        // The client_id that Cognito's token endpoint requires for this grant is not checked here.
        // Codes in this stub never expire, while Cognito's authorization codes are short-lived.
        if (grant == null || !"authorization_code".equals(form.get("grant_type")) || !grant[1].equals(form.get("redirect_uri"))
                || !challenge.equals(grant[2])) {
            result.addProperty("error", "invalid_grant");
            return result;
        }
        JsonObject tokens = signedIn(users.get(grant[0]), true).getAsJsonObject("AuthenticationResult");
        result.add("id_token", tokens.get("IdToken"));
        result.add("access_token", tokens.get("AccessToken"));
        result.add("refresh_token", tokens.get("RefreshToken"));
        result.add("expires_in", tokens.get("ExpiresIn"));
        result.addProperty("token_type", "Bearer");
        return result;
    }

    /** The fields of a form-encoded body or query. */
    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** How long the tokens given from now on last, in seconds. */
    public volatile long tokenLifetimeSeconds = 3600;

    /** Ends [username]'s sessions on the service side, as an administrator's global sign-out does. */
    public void revokeSessions(String username) {
        refreshTokens.values().removeIf(username::equals);
    }

    public User user(String username) {
        return users.get(username);
    }

    /** The last code sent to [username] (sign-up, resend, password reset), or null. */
    public String lastCode(String username) {
        User user = users.get(username);
        return user == null ? null : user.code;
    }

    /** The operations received so far, in order (e.g. "InitiateAuth"). */
    public List<String> operations() {
        synchronized (operations) {
            return new ArrayList<>(operations);
        }
    }

    /** Stops serving; the proxy and trust settings that pointed here are cleared. */
    @Override
    public void close() throws IOException {
        if (String.valueOf(port()).equals(System.getProperty("https.proxyPort"))) {
            for (String name : new String[] {"https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore",
                    "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
                System.clearProperty(name);
            }
        }
        server.close();
        trustStore.delete();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> serve(socket), "cognito-standin-connection");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket plain = socket) {
            InputStream in = plain.getInputStream();
            String head = readHead(in);
            if (head == null) return;
            if (head.startsWith("CONNECT ")) {
                String authority = head.split(" ")[1];
                String host = authority.substring(0, authority.lastIndexOf(':'));
                OutputStream out = plain.getOutputStream();
                // Only the service's own hosts are answered; a tunnel anywhere else is refused.
                if (!hosts.contains(host)) {
                    out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    return;
                }
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, host, plain.getPort(), true)) {
                    secure.setUseClientMode(false);
                    secure.startHandshake();
                    InputStream secureIn = secure.getInputStream();
                    OutputStream secureOut = secure.getOutputStream();
                    String request;
                    while ((request = readHead(secureIn)) != null) {
                        answer(request, secureIn, secureOut);
                    }
                }
            }
        } catch (IOException ignored) {
            // The client closed the connection.
        }
    }

    /** Reads a request's line and headers up to the blank line, byte by byte; null at the end. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            head.write(c);
            byte[] bytes = head.toByteArray();
            int n = bytes.length;
            if (n >= 4 && bytes[n - 4] == '\r' && bytes[n - 3] == '\n' && bytes[n - 2] == '\r' && bytes[n - 1] == '\n') {
                return new String(bytes, StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private void answer(String head, InputStream in, OutputStream out) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        String[] lines = head.split("\r\n");
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
        }
        byte[] body;
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in).split(";")[0].trim();
                int length = Integer.parseInt(size, 16);
                if (length == 0) {
                    while (!readLine(in).isEmpty()) { }
                    break;
                }
                all.write(in.readNBytes(length));
                readLine(in);
            }
            body = all.toByteArray();
        } else {
            String length = headers.get("content-length");
            body = in.readNBytes(length == null ? 0 : Integer.parseInt(length));
        }
        // The hosted UI's token endpoint: OAuth 2.0's authorization-code grant, form-encoded, with PKCE.
        if (lines[0].startsWith("POST /oauth2/token")) {
            operations.add("oauth2/token");
            JsonObject tokens = hostedUiTokens(form(new String(body, StandardCharsets.UTF_8)));
            byte[] json = tokens.toString().getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + (tokens.has("error") ? "400 Bad Request" : "200 OK") + "\r\nContent-Type: application/json\r\n"
                    + "Content-Length: " + json.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(json);
            out.flush();
            return;
        }
        String target = headers.getOrDefault("x-amz-target", "");
        String operation = target.substring(target.indexOf('.') + 1);
        operations.add(operation);
        int status = 200;
        String errorType = null;
        JsonObject result;
        try {
            JsonObject request = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            result = handle(operation, request);
        } catch (ServiceError e) {
            status = 400;
            errorType = e.type;
            result = new JsonObject();
            result.addProperty("__type", e.type);
            result.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            errorType = "InvalidParameterException";
            result = new JsonObject();
            result.addProperty("__type", errorType);
            result.addProperty("message", String.valueOf(e));
        }
        byte[] json = result.toString().getBytes(StandardCharsets.UTF_8);
        String response = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Bad Request") + "\r\n"
                + "Content-Type: application/x-amz-json-1.1\r\n"
                + "x-amzn-RequestId: " + UUID.randomUUID() + "\r\n"
                + (errorType == null ? "" : "x-amzn-ErrorType: " + errorType + "\r\n")
                + "Content-Length: " + json.length + "\r\n\r\n";
        out.write(response.getBytes(StandardCharsets.ISO_8859_1));
        out.write(json);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private JsonObject handle(String operation, JsonObject request) throws ServiceError {
        JsonObject result = new JsonObject();
        switch (operation) {
            case "SignUp": {
                String username = string(request, "Username");
                if (users.containsKey(username)) throw new ServiceError("UsernameExistsException", "User already exists");
                // SignUp keeps any password here: no password policy is checked, unlike Cognito,
                // which rejects a weak password with InvalidPasswordException. The ClientId that
                // the real call requires is not read either.
                User user = new User(username, string(request, "Password"));
                if (request.has("UserAttributes")) {
                    for (JsonElement attribute : request.getAsJsonArray("UserAttributes")) {
                        JsonObject pair = attribute.getAsJsonObject();
                        user.attributes.put(string(pair, "Name"), string(pair, "Value"));
                    }
                }
                if (request.has("ClientMetadata")) {
                    for (Map.Entry<String, JsonElement> entry : request.getAsJsonObject("ClientMetadata").entrySet()) {
                        user.signUpMetadata.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
                users.put(username, user);
                // This stub always answers false, whereas Cognito answers true when a pre-sign-up
                // trigger confirms the user automatically.
                result.addProperty("UserConfirmed", false);
                result.addProperty("UserSub", user.sub);
                result.add("CodeDeliveryDetails", sendCode(user));
                return result;
            }
            case "ConfirmSignUp": {
                User user = existing(string(request, "Username"));
                checkCode(user, string(request, "ConfirmationCode"));
                user.confirmed = true;
                return result;
            }
            case "ResendConfirmationCode": {
                User user = existing(string(request, "Username"));
                result.add("CodeDeliveryDetails", sendCode(user));
                return result;
            }
            case "ForgotPassword": {
                User user = existing(string(request, "Username"));
                result.add("CodeDeliveryDetails", sendCode(user));
                return result;
            }
            case "ConfirmForgotPassword": {
                User user = existing(string(request, "Username"));
                checkCode(user, string(request, "ConfirmationCode"));
                user.password = string(request, "Password");
                return result;
            }
            case "InitiateAuth": {
                String flow = string(request, "AuthFlow");
                JsonObject parameters = request.getAsJsonObject("AuthParameters");
                if ("USER_SRP_AUTH".equals(flow)) {
                    User user = existing(string(parameters, "USERNAME"));
                    BigInteger a = new BigInteger(string(parameters, "SRP_A"), 16);
                    if (a.mod(N).signum() == 0) throw new ServiceError("InvalidParameterException", "Invalid SRP_A");
                    BigInteger salt = new BigInteger(1, randomBytes(16));
                    BigInteger b = new BigInteger(1, randomBytes(32));
                    BigInteger verifier = G.modPow(x(salt, user), N);
                    BigInteger bigB = K.multiply(verifier).add(G.modPow(b, N)).mod(N);
                    String secretBlock = Base64.getEncoder().encodeToString(randomBytes(64));
                    String session = UUID.randomUUID().toString();
                    // A pending challenge stays here until it is answered, while Cognito lets an
                    // authentication session lapse after a few minutes.
                    pending.put(session, new Pending(user, a, b, bigB, salt, secretBlock));
                    JsonObject challenge = new JsonObject();
                    challenge.addProperty("SALT", salt.toString(16));
                    challenge.addProperty("SECRET_BLOCK", secretBlock);
                    challenge.addProperty("SRP_B", bigB.toString(16));
                    challenge.addProperty("USERNAME", user.username);
                    challenge.addProperty("USER_ID_FOR_SRP", user.username);
                    result.addProperty("ChallengeName", "PASSWORD_VERIFIER");
                    result.add("ChallengeParameters", challenge);
                    result.addProperty("Session", session);
                    return result;
                }
                if ("CUSTOM_AUTH".equals(flow)) {
                    User user = existing(string(parameters, "USERNAME"));
                    String session = UUID.randomUUID().toString();
                    customSessions.put(session, user);
                    JsonObject challenge = new JsonObject();
                    challenge.addProperty("USERNAME", user.username);
                    result.addProperty("ChallengeName", "CUSTOM_CHALLENGE");
                    result.add("ChallengeParameters", challenge);
                    result.addProperty("Session", session);
                    return result;
                }
                if ("REFRESH_TOKEN_AUTH".equals(flow) || "REFRESH_TOKEN".equals(flow)) {
                    String username = refreshTokens.get(string(parameters, "REFRESH_TOKEN"));
                    if (username == null || !users.containsKey(username)) {
                        throw new ServiceError("NotAuthorizedException", "Invalid Refresh Token");
                    }
                    return signedIn(users.get(username), false);
                }
                throw new ServiceError("InvalidParameterException", "Unsupported AuthFlow " + flow);
            }
            case "RespondToAuthChallenge": {
                JsonObject responses = request.getAsJsonObject("ChallengeResponses");
                if ("CUSTOM_CHALLENGE".equals(string(request, "ChallengeName"))) {
                    User user = request.has("Session") ? customSessions.remove(string(request, "Session")) : null;
                    if (user == null || !customChallengeCheck.test(user, string(responses, "ANSWER"))) {
                        throw new ServiceError("NotAuthorizedException", "Incorrect username or password.");
                    }
                    return signedIn(user, true);
                }
                Pending challenge = request.has("Session") ? pending.remove(string(request, "Session")) : null;
                if (challenge == null || !"PASSWORD_VERIFIER".equals(string(request, "ChallengeName"))) {
                    throw new ServiceError("NotAuthorizedException", "Invalid session for the user.");
                }
                BigInteger u = new BigInteger(1, sha256(challenge.a.toByteArray(), challenge.bigB.toByteArray()));
                BigInteger verifier = G.modPow(x(challenge.salt, challenge.user), N);
                BigInteger s = challenge.a.multiply(verifier.modPow(u, N)).modPow(challenge.b, N);
                byte[] key = Arrays.copyOf(hmac(hmac(u.toByteArray(), s.toByteArray()),
                        "Caldera Derived Key".getBytes(StandardCharsets.UTF_8), new byte[] {1}), 16);
                byte[] expected = hmac(key, poolName.getBytes(StandardCharsets.UTF_8),
                        challenge.user.username.getBytes(StandardCharsets.UTF_8),
                        Base64.getDecoder().decode(challenge.secretBlock),
                        string(responses, "TIMESTAMP").getBytes(StandardCharsets.UTF_8));
                byte[] claimed = Base64.getDecoder().decode(string(responses, "PASSWORD_CLAIM_SIGNATURE"));
                if (!challenge.secretBlock.equals(string(responses, "PASSWORD_CLAIM_SECRET_BLOCK"))
                        || !MessageDigest.isEqual(expected, claimed)) {
                    throw new ServiceError("NotAuthorizedException", "Incorrect username or password.");
                }
                if (!challenge.user.confirmed) throw new ServiceError("UserNotConfirmedException", "User is not confirmed.");
                return signedIn(challenge.user, true);
            }
            // Only the refresh token's entry is dropped, and no ClientId is read. Cognito requires
            // the ClientId and also invalidates the access tokens issued from that refresh token.
            case "RevokeToken": {
                refreshTokens.remove(string(request, "Token"));
                return result;
            }
            default:
                throw new ServiceError("InvalidParameterException", "The stand-in does not serve " + operation);
        }
    }

    private static String string(JsonObject object, String name) throws ServiceError {
        JsonElement value = object == null ? null : object.get(name);
        if (value == null || value.isJsonNull()) throw new ServiceError("InvalidParameterException", "Missing " + name);
        return value.getAsString();
    }

    private User existing(String username) throws ServiceError {
        User user = users.get(username);
        if (user == null) throw new ServiceError("UserNotFoundException", "User does not exist.");
        return user;
    }

    /**
     * Codes in this stub never lapse and are cleared once used. Cognito's confirmation and
     * password-reset codes also expire after a set time.
     */
    private void checkCode(User user, String code) throws ServiceError {
        if (user.code == null || !user.code.equals(code)) {
            throw new ServiceError("CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        user.code = null;
    }

    private JsonObject sendCode(User user) {
        user.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        JsonObject delivery = new JsonObject();
        // Delivery is always reported as EMAIL to the email attribute, or to the username when
        // there is none. Cognito reports the medium and destination the pool actually used, such
        // as SMS.
        String email = user.attributes.getOrDefault("email", user.username);
        int at = email.indexOf('@');
        delivery.addProperty("Destination", at > 0 ? email.charAt(0) + "***" + email.substring(at) : "***");
        delivery.addProperty("DeliveryMedium", "EMAIL");
        delivery.addProperty("AttributeName", "email");
        return delivery;
    }

    private JsonObject signedIn(User user, boolean withRefreshToken) {
        long now = System.currentTimeMillis() / 1000;
        String originJti = UUID.randomUUID().toString();
        JsonObject access = claims(user, now, "access", originJti);
        JsonObject id = claims(user, now, "id", originJti);
        for (Map.Entry<String, String> entry : user.attributes.entrySet()) id.addProperty(entry.getKey(), entry.getValue());
        JsonObject authentication = new JsonObject();
        authentication.addProperty("AccessToken", jwt(access));
        authentication.addProperty("IdToken", jwt(id));
        if (withRefreshToken) {
            String refreshToken = Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(48));
            refreshTokens.put(refreshToken, user.username);
            authentication.addProperty("RefreshToken", refreshToken);
        }
        authentication.addProperty("ExpiresIn", tokenLifetimeSeconds);
        authentication.addProperty("TokenType", "Bearer");
        JsonObject result = new JsonObject();
        result.add("AuthenticationResult", authentication);
        result.add("ChallengeParameters", new JsonObject());
        return result;
    }

    /**
     * Neither token names the app client here. Cognito puts the client id in the ID token's aud
     * claim and the access token's client_id claim, and this stub sets neither.
     */
    private JsonObject claims(User user, long now, String use, String originJti) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user.sub);
        claims.addProperty("token_use", use);
        claims.addProperty("username", user.username);
        claims.addProperty("cognito:username", user.username);
        // Cognito's issuer is the pool's https address on cognito-idp, not this fixed prefix and
        // pool name.
        claims.addProperty("iss", "cognito-standin/" + poolName);
        claims.addProperty("iat", now);
        claims.addProperty("auth_time", now);
        claims.addProperty("exp", now + tokenLifetimeSeconds);
        claims.addProperty("jti", UUID.randomUUID().toString());
        // The plug-in revokes a session's refresh token only when its tokens name the sign-in.
        claims.addProperty("origin_jti", originJti);
        return claims;
    }

    /**
     * The header declares alg none and the third part is random bytes, so the tokens carry no real
     * signature. Cognito signs its tokens with RS256 keys that it publishes for verification.
     */
    private String jwt(JsonObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(randomBytes(32));
    }

    /** x = H(salt | H(poolName | userId | ":" | password)), as the client's SRPHelper computes it. */
    private BigInteger x(BigInteger salt, User user) {
        byte[] identity = sha256((poolName + user.username + ":" + user.password).getBytes(StandardCharsets.UTF_8));
        return new BigInteger(1, sha256(salt.toByteArray(), identity));
    }

    private byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }

    private static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) digest.update(part);
            return digest.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, byte[]... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            for (byte[] part : parts) mac.update(part);
            return mac.doFinal();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
