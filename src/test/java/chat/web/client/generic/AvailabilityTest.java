/*
 * Starts ChatServerStandIn on a free loopback port, points ChatConfiguration at it, and checks
 * WellcomeServlet's group lookup, its test method and the access and transfer flags, both while
 * the server answers and after it is gone.
 */
package chat.web.client.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import chat.server.ChatServerStandIn;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class AvailabilityTest {

	private ServerSocket start(int portTransfer) throws Exception {
		// Port 0 lets the system choose a free port, which getLocalPort then reports to the
		// configuration.
		ServerSocket serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		new Thread(new ChatServerStandIn(serverSocket, portTransfer, new String[] { "Lobby", "Support" })).start();
		ChatConfiguration.SERVER = "localhost";
		ChatConfiguration.PORT_COMMAND = serverSocket.getLocalPort();
		return serverSocket;
	}

	@Test
	public void requestedGroupsComeInTheServersSpelling() throws Exception {
		try (ServerSocket serverSocket = start(4445)) {
			// The lookup ignores case, drops names the server lacks and keeps the request's order:
			// "support,nothing,LOBBY" gives Support, then Lobby.
			assertEquals(Arrays.asList("Support", "Lobby"), WellcomeServlet.getAllAvailable("support,nothing,LOBBY"));
			assertTrue(ChatConfiguration.SERVER_ACCESS_OK);
			assertTrue(ChatConfiguration.SERVER_TRANSFER_AVAILABLE);
			assertFalse(WellcomeServlet.test("nothing"));
		}
	}

	@Test
	public void noTransferPortOrNoServer() throws Exception {
		// A transfer port of -1 is the server's answer for no transfer port.
		try (ServerSocket serverSocket = start(-1)) {
			assertTrue(WellcomeServlet.test("lobby"));
			assertFalse(ChatConfiguration.SERVER_TRANSFER_AVAILABLE);
		}
		// The try block has closed the socket, so nothing answers: an empty list, and access is
		// marked failed.
		assertEquals(Collections.emptyList(), WellcomeServlet.getAllAvailable("lobby"));
		assertFalse(ChatConfiguration.SERVER_ACCESS_OK);
	}
}
