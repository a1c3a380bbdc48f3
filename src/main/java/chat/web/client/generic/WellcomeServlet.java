/*
 * Entry servlet for the chat client. init() loads ChatConfiguration and calls apply(), and
 * destroy() stops the server poller. Every GET or POST copies the request parameters into the
 * session's SessionInformation, validates it and redirects to start.jsp. The static helpers check
 * that session and ask the server which of the requested groups exist.
 */
package chat.web.client.generic;

import biz.statum.sdk.configuration.ConfigurationLoader;
import biz.statum.sdk.log.LoggerStd;
import biz.statum.sdk.util.CollectionUtil;
import biz.statum.sdk.util.StringUtil;

import chat.client.ComunicatorException;
import chat.commands.engine.Status;
import chat.commands.group.ListGroups;
import chat.commands.group.RegisterGroup;
import chat.web.client.BeanComunicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WellcomeServlet extends HttpServlet {
	private static final long serialVersionUID = -3459487251530090110L;

	public static String VERSION = "0.9.9.20170119";

	public static final String PARAM_FROM = "f"; /* ChaClient name identity */
	public static final String PARAM_JOIN_TO = "j"; /* ChatClient name identity to join to */
	public static final String PARAM_REQUEST_TO = "r"; /* Group where request notification should be send to */
	public static final String PARAM_STYLE = "s"; /* Style to use on presentation files */
	public static final String PARAM_ID = "id"; /* ID for configured client */

	public static final String SESSION_INFORMATION = "sesInfo";

	public static SessionInformation getSessionInformation(HttpServletRequest req) {
		// Replaces a missing attribute, or one of another type, with a new invalid
		// SessionInformation, so the cast below cannot fail.
		if ((req.getSession().getAttribute(SESSION_INFORMATION) == null) || !(req.getSession().getAttribute(SESSION_INFORMATION) instanceof SessionInformation)) {
			req.getSession().setAttribute(SESSION_INFORMATION, new SessionInformation());
		}
		return (SessionInformation) req.getSession().getAttribute(SESSION_INFORMATION);
	}

	public static SessionInformation loadInformation(HttpServletRequest request) {
		String from = request.getParameter(PARAM_FROM);
		String joinTo = request.getParameter(PARAM_JOIN_TO);
		String requestTo = request.getParameter(PARAM_REQUEST_TO);
		String style = request.getParameter(PARAM_STYLE);

		String id = request.getParameter(PARAM_ID);
		// A non-empty id replaces all four values with those from the id file, even when that
		// gives null. Without a loaded file, the names become null, so the session turns invalid.
		if (StringUtil.notEmpty(id)) {
			from = ChatConfiguration.getInstance().getFromForId(id);
			joinTo = ChatConfiguration.getInstance().getJointToForId(id);
			requestTo = ChatConfiguration.getInstance().getRequestToForId(id);
			style = ChatConfiguration.getInstance().getStyleForId(id);
		}

		SessionInformation information = getSessionInformation(request);
		information.setFrom(from);
		information.setJoinTo(joinTo);
		information.setRequestTo(requestTo);
		information.setStyle(style);
		// The same session object is reused across requests. Validation therefore runs after every
		// setter, so it sees this request's values.
		information.validate();

		// Only valid sessions add their names to the shared sets.
		if (!information.isInvalid()) {
			ChatConfiguration.getInstance().addFrom(from);
			ChatConfiguration.getInstance().addJoinTo(joinTo);
			ChatConfiguration.getInstance().addRequestTo(requestTo);
		}

		return information;
	}

	public static boolean test(HttpServletRequest request) {
		SessionInformation information = getSessionInformation(request);
		if (information.isInvalid()) {
			return false;
		}
		return test(information.getRequestTo());
	}

	/**
	 * True when at least one requested group exists on the server.
	 */
	public static boolean test(String requestTo) {
		return CollectionUtil.notEmpty(getAllAvailable(requestTo));
	}

	public static Collection<String> getAllAvailable(HttpServletRequest request) {
		SessionInformation information = getSessionInformation(request);
		if (information.isInvalid()) {
			// Returns null for an invalid session, while the string overload returns an empty
			// list.
			return null;
		}
		return getAllAvailable(information.getRequestTo());
	}

	public static Collection<String> getAllAvailable(String requestTo) {
		Collection<String> groupsAvailable = new ArrayList<String>();
		try {
			// Refreshes the same flags as the poller, ahead of its next pass.
			Status status = ChatConfiguration.PORT_COMMAND == null ? null : BeanComunicator.test(ChatConfiguration.SERVER, ChatConfiguration.PORT_COMMAND);
			ChatConfiguration.SERVER_ACCESS_OK = status != null;
			ChatConfiguration.SERVER_TRANSFER_AVAILABLE = status != null && status.portTransfer != null && status.portTransfer != -1;
			if (ChatConfiguration.SERVER_ACCESS_OK) {
				ListGroups listGroups = (ListGroups) BeanComunicator.send(new ListGroups(true), ChatConfiguration.SERVER, ChatConfiguration.PORT_COMMAND);
				if ((listGroups != null) && (CollectionUtil.notEmpty(listGroups.groups))) {
					// For example, "sales,Support" against server groups "Sales" and "hr" yields
					// ["Sales"], in the server's spelling. Two entries that differ only in case
					// add the same group twice.
					String[] allRequestTo = StringUtil.split(requestTo, ",");
					for (String aRequestTo : allRequestTo) {
						for (RegisterGroup group : listGroups.groups) {
							if (group.name != null && group.name.equalsIgnoreCase(aRequestTo)) {
								groupsAvailable.add(group.name);
							}
						}
					}
				}
			}
		} catch (ComunicatorException e) {
			// In this case the returned list is empty.
			ChatConfiguration.SERVER_ACCESS_OK = false;
		}
		return groupsAvailable;
	}

	@Override
	public void init() throws ServletException {
		try {
			// Any Throwable is logged rather than rethrown, so the servlet still starts with
			// whatever values were loaded.
			ConfigurationLoader.load(ChatConfiguration.getInstance());
			ChatConfiguration.getInstance().apply();
		} catch (Throwable e) {
			LoggerStd.logFatal("Unable to initialice system. Check configuration file.");
			LoggerStd.logFatal(StringUtil.toString(e));
		}
		super.init();
	}

	@Override
	public void destroy() {
		ChatConfiguration.getInstance().shutdown();
		super.destroy();
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET is handled exactly like POST.
		doPost(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		loadInformation(request);
		// The redirect happens whether or not the session validated.
		response.sendRedirect("start.jsp");
	}

}
