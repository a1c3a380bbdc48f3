/*
 * Holds one session's chat parameters: sender, join-to name, request-to group list and style. It
 * starts invalid. validate() marks it invalid when any of the three names is empty or the sender
 * is not enabled in ChatConfiguration. toString() renders the names as a query string using the
 * servlet's parameter names.
 */
package chat.web.client.generic;

import biz.statum.sdk.util.StringUtil;

public class SessionInformation {

	private String from;
	private String joinTo;
	private String requestTo;
	private String style = "default";

	/**
	 * Only validate(), setInvalid() or the three-argument constructor clear this flag.
	 */
	private boolean invalid = true;

	public SessionInformation() {
		invalid = true;
	}

	public SessionInformation(String from, String joinTo, String requestTo) {
		this.from = from;
		this.joinTo = joinTo;
		this.requestTo = requestTo;

		invalid = false;
	}

	public void validate() {
		// For example, from "alice", joinTo "bob" and requestTo "" leave the session invalid.
		invalid = StringUtil.isEmpty(from, joinTo, requestTo) || !ChatConfiguration.getInstance().enableFor(from);
	}

	@Override
	public String toString() {
		// Values are appended without URL encoding, and a null value appears as "null", giving for
		// example "f=alice&j=bob&r=sales".
		StringBuffer buffer = new StringBuffer();
		buffer.append(WellcomeServlet.PARAM_FROM);
		buffer.append("=");
		buffer.append(from);
		buffer.append("&");
		buffer.append(WellcomeServlet.PARAM_JOIN_TO);
		buffer.append("=");
		buffer.append(joinTo);
		buffer.append("&");
		buffer.append(WellcomeServlet.PARAM_REQUEST_TO);
		buffer.append("=");
		buffer.append(requestTo);
		return buffer.toString();
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getJoinTo() {
		return joinTo;
	}

	public void setJoinTo(String joinTo) {
		this.joinTo = joinTo;
	}

	public String getRequestTo() {
		return requestTo;
	}

	public void setRequestTo(String requestTo) {
		this.requestTo = requestTo;
	}

	public boolean isInvalid() {
		return invalid;
	}

	public void setInvalid(boolean invalid) {
		this.invalid = invalid;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		// A null or empty style is ignored, so "default" or the last style set stays.
		if (StringUtil.isEmpty(style)) {
			return;
		}
		this.style = style;
	}
}
