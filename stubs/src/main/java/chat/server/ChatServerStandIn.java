/*
 * Stand-in for the chat server, which cannot be had: it answers the commands that this web client
 * sends, one connection at a time, on a command port of this machine. A Status gets the transfer
 * port filled in; a ListGroups gets one RegisterGroup for each group it was started with.
 *
 * java -cp target/classes chat.server.ChatServerStandIn <commandPort> <transferPort or -1> <group,group,...>
 */
package chat.server;

import chat.commands.engine.Status;
import chat.commands.group.ListGroups;
import chat.commands.group.RegisterGroup;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

public class ChatServerStandIn implements Runnable {

	private final ServerSocket serverSocket;

	private final int portTransfer;

	private final String[] groups;

	public ChatServerStandIn(ServerSocket serverSocket, int portTransfer, String[] groups) {
		this.serverSocket = serverSocket;
		this.portTransfer = portTransfer;
		this.groups = groups;
	}

	/**
	 * Answers connections until the server socket is closed.
	 */
	@Override
	public void run() {
		while (!serverSocket.isClosed()) {
			try (Socket socket = serverSocket.accept()) {
				Object command = new ObjectInputStream(socket.getInputStream()).readObject();
				if (command instanceof Status) {
					((Status) command).portTransfer = portTransfer;
				} else if (command instanceof ListGroups) {
					ListGroups listGroups = (ListGroups) command;
					listGroups.groups = new ArrayList<RegisterGroup>();
					for (String name : groups) {
						RegisterGroup group = new RegisterGroup();
						group.name = name;
						listGroups.groups.add(group);
					}
				}
				ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());
				output.writeObject(command);
				output.flush();
			} catch (IOException | ClassNotFoundException e) {
				if (!serverSocket.isClosed()) {
					System.err.println("Chat server stand-in: " + e);
				}
			}
		}
	}

	public static void main(String[] args) throws IOException {
		ServerSocket serverSocket = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("Chat server stand-in listening on " + serverSocket.getLocalSocketAddress());
		new ChatServerStandIn(serverSocket, Integer.parseInt(args[1]), args[2].split(",")).run();
	}
}
