/*
 * Stand-in for the chat server's protocol class chat.client.ComunicatorException, which cannot be
 * had: a failed exchange with the chat server.
 */
package chat.client;

public class ComunicatorException extends Exception {
	private static final long serialVersionUID = 1L;

	public ComunicatorException(Throwable cause) {
		super(cause);
	}
}
