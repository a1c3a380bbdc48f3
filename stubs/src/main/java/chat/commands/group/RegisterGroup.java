/*
 * Stand-in for the chat server's protocol class chat.commands.group.RegisterGroup, which cannot be
 * had: one chat group as the server lists it.
 */
package chat.commands.group;

import java.io.Serializable;

public class RegisterGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name;
}
