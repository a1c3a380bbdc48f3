package chat.web.client;

import chat.client.ComunicatorException;
import chat.commands.engine.Status;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;

/**
 * Carries command beans to the chat server: one connection a command, the bean written with an
 * ObjectOutputStream and the server's answer read back.
 */
public class BeanComunicator {

	public static Object send(Serializable command, String server, int port) throws ComunicatorException {
		try (Socket socket = new Socket(server, port)) {
			ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());
			output.writeObject(command);
			output.flush();
			return new ObjectInputStream(socket.getInputStream()).readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new ComunicatorException(e);
		}
	}

	/**
	 * Sends a new Status; the answer carries the server's transfer port.
	 */
	public static Status test(String server, int port) throws ComunicatorException {
		return (Status) send(new Status(), server, port);
	}
}
