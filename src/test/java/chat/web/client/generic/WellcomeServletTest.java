/*
 * Runs WellcomeServlet.doGet on a mocked request whose session keeps its attributes in a plain
 * map, then reads back the SessionInformation stored there and the names recorded in
 * ChatConfiguration's static sets. Other tests check that concurrent addFrom calls lose no name,
 * that destroy ends the polling thread started by apply, and that an id parameter takes the
 * session values from a properties file.
 */
package chat.web.client.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Before;
import org.junit.Test;

public class WellcomeServletTest {

	/**
	 * The mocked session's getAttribute and setAttribute go through this map, so what the servlet
	 * stores can be inspected after the call.
	 */
	private final Map<String, Object> attributes = new HashMap<String, Object>();
	private final HttpServletRequest request = mock(HttpServletRequest.class);

	@Before
	public void setUp() {
		HttpSession session = mock(HttpSession.class);
		when(request.getSession()).thenReturn(session);
		when(session.getAttribute(anyString())).thenAnswer(call -> attributes.get(call.getArgument(0)));
		doAnswer(call -> attributes.put(call.getArgument(0), call.getArgument(1))).when(session).setAttribute(anyString(), any());
		// Comma-separated enabled names; the tests expect whole-name matching that ignores case.
		ChatConfiguration.CHAT_CLIENT_ENABLE_FOR = "alice,Bob";
	}

	/**
	 * Each call restubs the same three parameters; the servlet is expected to redirect to
	 * start.jsp whether or not the session turns out valid.
	 */
	private SessionInformation get(String from, String joinTo, String requestTo) throws Exception {
		when(request.getParameter(WellcomeServlet.PARAM_FROM)).thenReturn(from);
		when(request.getParameter(WellcomeServlet.PARAM_JOIN_TO)).thenReturn(joinTo);
		when(request.getParameter(WellcomeServlet.PARAM_REQUEST_TO)).thenReturn(requestTo);
		HttpServletResponse response = mock(HttpServletResponse.class);
		new WellcomeServlet().doGet(request, response);
		verify(response).sendRedirect("start.jsp");
		return (SessionInformation) attributes.get(WellcomeServlet.SESSION_INFORMATION);
	}

	@Test
	public void enabledNameGivesAValidSessionAndIsRecorded() throws Exception {
		SessionInformation information = get("BOB", "alice", "lobby");
		assertFalse(information.isInvalid());
		// The given spelling is kept, in f, j, r order.
		assertEquals("f=BOB&j=alice&r=lobby", information.toString());
		assertTrue(ChatConfiguration.CLIENTS_FROM.contains("BOB"));
		assertTrue(ChatConfiguration.CLIENTS_REQUEST_TO.contains("lobby"));
	}

	@Test
	public void nameNotEnabledOrMissingGivesAnInvalidSession() throws Exception {
		// "bo" is only the start of an enabled name, so it is refused; a null join target makes
		// the session invalid as well.
		assertTrue(get("bo", "alice", "lobby").isInvalid());
		assertTrue(get("alice", null, "lobby").isInvalid());
		assertFalse(ChatConfiguration.CLIENTS_FROM.contains("bo"));
		// With an invalid session in the request, the lookup gives null.
		assertEquals(null, WellcomeServlet.getAllAvailable(request));
	}

	@Test
	public void sessionsRecordedAtOnceAreAllKept() throws Exception {
		Thread[] threads = new Thread[4];
		for (int t = 0; t < threads.length; t++) {
			// Thread t adds a range of its own, e.g. t = 1 adds user20000 to user39999, so 80000
			// distinct names are expected.
			final int from = t * 20000;
			threads[t] = new Thread(() -> {
				for (int i = from; i < from + 20000; i++) {
					ChatConfiguration.getInstance().addFrom("user" + i);
				}
			});
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		for (int i = 0; i < 80000; i++) {
			assertTrue("user" + i, ChatConfiguration.CLIENTS_FROM.contains("user" + i));
		}
	}

	@Test
	public void destroyStopsTheStatusPoller() throws Exception {
		// Snapshot of the live threads, so that only threads started by apply are checked below.
		Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		// The field is static and shared by all tests, so its value is saved here and put back at
		// the end.
		int frequency = ChatConfiguration.VERIFICATION_FREQUENCY_SERVER;
		ChatConfiguration.VERIFICATION_FREQUENCY_SERVER = 10;
		ChatConfiguration.getInstance().apply();
		new WellcomeServlet().destroy();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Only a new thread with the poller's name is joined, waiting up to 2000 ms for it to
			// end.
			if (!before.contains(thread) && thread.getName().equals("Chat-ChatServerStatusVerification")) {
				thread.join(2000);
				assertFalse(thread.isAlive());
			}
		}
		ChatConfiguration.VERIFICATION_FREQUENCY_SERVER = frequency;
	}

	@Test
	public void idIsReadFromTheIdFile() throws Exception {
		File idFile = File.createTempFile("ids", ".properties");
		idFile.deleteOnExit();
		try (FileWriter writer = new FileWriter(idFile)) {
			// Entries are keyed by id and suffix: f, j and r give the session values and s its
			// style.
			writer.write("7.f=alice\n7.j=bob\n7.r=support\n7.s=dark\n");
		}
		ChatConfiguration.CHAT_ID_CONFIGURATIONS_LOCATION = idFile.getPath();
		ChatConfiguration.getInstance().apply();
		when(request.getParameter(WellcomeServlet.PARAM_ID)).thenReturn("7");

		// The request's own parameters differ from the file's, and the expected result shows the
		// file's values win.
		SessionInformation information = get("mallory", "x", "y");
		assertFalse(information.isInvalid());
		assertEquals("f=alice&j=bob&r=support", information.toString());
		assertEquals("dark", information.getStyle());
	}
}
