/*
 * Starts the application once on a random port and drives its GraphQL endpoint end to end with the
 * JDK HTTP client. The tests cover JSON posts, GET and application/graphql requests, validation
 * errors, route bindings, the GraphiQL page and the graphql-ws WebSocket protocol. All tests share
 * one server, so data made by one test may remain for later ones. For that reason, assertions find
 * to-dos by the ids they created rather than by position. Helpers resolve paths against the server
 * URI, post queries as JSON, and read WebSocket messages from a queue with a ten-second limit.
 */
package example;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.micronaut.context.ApplicationContext;
import io.micronaut.http.HttpMethod;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.web.router.Router;
import io.micronaut.web.router.UriRouteMatch;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ToDoGraphQLTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static EmbeddedServer server;

    @BeforeAll
    static void start() {
        // A port of -1 tells Micronaut to pick a free random port, and the tests read it back from
        // the server.
        server = ApplicationContext.run(EmbeddedServer.class,
                Collections.singletonMap("micronaut.server.port", -1));
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(server.getURI().resolve(path));
    }

    /**
     * Wraps the query as {"query": ...}. The 200 check holds even for GraphQL errors, which arrive
     * in the body rather than as an HTTP status.
     */
    private static JsonNode postJson(String query) throws Exception {
        String body = MAPPER.writeValueAsString(Collections.singletonMap("query", query));
        HttpResponse<String> response = send(request("/graphql").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)));
        assertEquals(200, response.statusCode());
        return MAPPER.readTree(response.body());
    }

    /**
     * Scans the array linearly. If the id is absent it fails with the whole array in the message,
     * so the failure shows what was returned.
     */
    private static JsonNode find(JsonNode toDos, String id) {
        for (JsonNode toDo : toDos) {
            if (toDo.get("id").asText().equals(id)) {
                return toDo;
            }
        }
        throw new AssertionError("no to-do " + id + " in " + toDos);
    }

    @Test
    void createsListsAndCompletesToDosOverPostJson() throws Exception {
        // A newly created to-do comes back with completed false.
        JsonNode milk = postJson("mutation { createToDo(title: \"milk\") { id title completed } }")
                .get("data").get("createToDo");
        assertEquals("milk", milk.get("title").asText());
        assertFalse(milk.get("completed").asBoolean());
        String breadId = postJson("mutation { createToDo(title: \"bread\") { id } }")
                .get("data").get("createToDo").get("id").asText();

        String milkId = milk.get("id").asText();
        // Completing an existing id answers true, while an unknown id answers false instead of
        // producing an error.
        assertTrue(postJson("mutation { completeToDo(id: \"" + milkId + "\") }")
                .get("data").get("completeToDo").asBoolean());
        assertFalse(postJson("mutation { completeToDo(id: \"no-such-id\") }")
                .get("data").get("completeToDo").asBoolean());

        // The list may hold to-dos from other tests, so only the two created here are checked.
        JsonNode toDos = postJson("{ toDos { id title completed } }").get("data").get("toDos");
        assertTrue(find(toDos, milkId).get("completed").asBoolean());
        assertEquals("bread", find(toDos, breadId).get("title").asText());
        assertFalse(find(toDos, breadId).get("completed").asBoolean());
    }

    @Test
    void answersGetWithQueryAndPostOfApplicationGraphql() throws Exception {
        String query = "{ toDos { title } }";
        HttpResponse<String> get = send(request("/graphql?query=" + URLEncoder.encode(query, StandardCharsets.UTF_8)));
        assertEquals(200, get.statusCode());
        assertTrue(MAPPER.readTree(get.body()).get("data").get("toDos").isArray());

        // With application/graphql the body is the raw query text, not JSON.
        HttpResponse<String> post = send(request("/graphql").header("Content-Type", "application/graphql")
                .POST(HttpRequest.BodyPublishers.ofString(query)));
        assertEquals(200, post.statusCode());
        assertTrue(MAPPER.readTree(post.body()).get("data").get("toDos").isArray());
    }

    @Test
    void refusesUnknownFieldsAndGetWithoutQuery() throws Exception {
        // Querying an unknown field still returns HTTP 200. The body carries a ValidationError
        // classification in the first error's extensions, and data is either absent or null.
        JsonNode result = postJson("{ nope }");
        assertEquals("ValidationError", result.get("errors").get(0).get("extensions").get("classification").asText());
        assertTrue(result.path("data").isMissingNode() || result.get("data").isNull());

        // A GET with no query parameter is rejected with 400.
        assertEquals(400, send(request("/graphql")).statusCode());
    }

    @Test
    void routesToConcreteControllerMethods() {
        // Expects exactly one match each for GET /graphql, POST /graphql and GET /graphiql. Each
        // match must resolve to a non-abstract method, and the route's text is used as the failure
        // message.
        Router router = server.getApplicationContext().getBean(Router.class);
        List<UriRouteMatch<Object, Object>> routes = router.find(HttpMethod.GET, "/graphql").collect(Collectors.toList());
        routes.addAll(router.find(HttpMethod.POST, "/graphql").collect(Collectors.toList()));
        routes.addAll(router.find(HttpMethod.GET, "/graphiql").collect(Collectors.toList()));
        assertEquals(3, routes.size());
        for (UriRouteMatch<Object, Object> route : routes) {
            assertFalse(route.getExecutableMethod().isAbstract(), route.toString());
        }
    }

    @Test
    void servesGraphiQL() throws Exception {
        HttpResponse<String> response = send(request("/graphiql"));
        assertEquals(200, response.statusCode());
        // The check uses startsWith because the header may carry a charset suffix. The page must
        // reference the /graphql endpoint it talks to.
        assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("text/html"));
        assertTrue(response.body().contains("/graphql"));
    }

    @Test
    void speaksGraphQLOverWebSocket() throws Exception {
        BlockingQueue<JsonNode> messages = new LinkedBlockingQueue<>();
        URI uri = URI.create("ws://localhost:" + server.getPort() + "/graphql-ws");
        // The graphql-ws subprotocol is offered during the handshake, and each received text frame
        // is parsed into the queue.
        WebSocket socket = CLIENT.newWebSocketBuilder().subprotocols("graphql-ws")
                .buildAsync(uri, new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        try {
                            messages.add(MAPPER.readTree(data.toString()));
                        } catch (Exception e) {
                            // onText cannot throw checked exceptions, so a parse failure is
                            // rethrown unchecked.
                            throw new IllegalStateException(e);
                        }
                        // Asks for the next message; without this the listener receives no more.
                        // Returning null lets the frame's data be released, which is fine because
                        // it was already copied by toString.
                        webSocket.request(1);
                        return null;
                    }
                }).get(10, TimeUnit.SECONDS);
        try {
            // After connection_init the server must answer connection_ack, immediately followed by
            // a ka keep-alive.
            socket.sendText("{\"type\":\"connection_init\"}", true).get(10, TimeUnit.SECONDS);
            assertEquals("connection_ack", next(messages).get("type").asText());
            assertEquals("ka", next(messages).get("type").asText());

            // Starts operation 1. A data message for id 1 must follow, then a complete message,
            // and any keep-alives in between are skipped.
            socket.sendText("{\"id\":\"1\",\"type\":\"start\",\"payload\":{\"query\":\"{ toDos { title } }\"}}", true)
                    .get(10, TimeUnit.SECONDS);
            JsonNode data = nextExceptKeepAlive(messages);
            assertEquals("data", data.get("type").asText());
            assertEquals("1", data.get("id").asText());
            assertTrue(data.get("payload").get("data").get("toDos").isArray());
            JsonNode complete = nextExceptKeepAlive(messages);
            assertEquals("complete", complete.get("type").asText());
            assertEquals("1", complete.get("id").asText());
        } finally {
            // Closes the socket without the close handshake, whether or not the assertions passed.
            socket.abort();
        }
    }

    private static JsonNode next(BlockingQueue<JsonNode> messages) throws InterruptedException {
        // poll returns null after ten seconds with nothing received, and that turns into an
        // assertion failure.
        JsonNode message = messages.poll(10, TimeUnit.SECONDS);
        assertNotNull(message, "no message within 10 seconds");
        return message;
    }

    private static JsonNode nextExceptKeepAlive(BlockingQueue<JsonNode> messages) throws InterruptedException {
        JsonNode message = next(messages);
        // Keep-alives may arrive at any point, so they are dropped until another message type
        // appears.
        while ("ka".equals(message.get("type").asText())) {
            message = next(messages);
        }
        return message;
    }
}
