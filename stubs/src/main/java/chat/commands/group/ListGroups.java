/*
 * Stand-in for the chat server's protocol class chat.commands.group.ListGroups, which cannot be
 * had: the command that asks the server for its groups; the answer carries them.
 */
package chat.commands.group;

import java.io.Serializable;
import java.util.Collection;

public class ListGroups implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Sent as the caller sets it; the server stand-in lists every group whatever it says. */
	public boolean all;

	public Collection<RegisterGroup> groups;

	public ListGroups(boolean all) {
		this.all = all;
	}
}
