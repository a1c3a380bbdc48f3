/*
 * Stand-in for the chat server's protocol class chat.commands.engine.Status, which cannot be had:
 * the command that asks the server for its state; the answer carries the transfer port (-1: none).
 */
package chat.commands.engine;

import java.io.Serializable;

public class Status implements Serializable {
	private static final long serialVersionUID = 1L;

	public Integer portTransfer;
}
