<%@ page contentType="text/html; charset=UTF-8" import="java.util.Collection, java.util.Map, biz.statum.sdk.util.StringUtil, chat.web.client.generic.ChatConfiguration, chat.web.client.generic.SessionInformation, chat.web.client.generic.WellcomeServlet, chat.web.client.generic.labels.Label" %><%
	SessionInformation information = WellcomeServlet.getSessionInformation(request);
	Map<String, String> labels = Label.getInstance().loadLabels(request.getLocale().getLanguage());
	if (labels.isEmpty()) {
		labels = Label.getInstance().loadLabels("en");
	}
%><!DOCTYPE html>
<html>
<body class="<%= StringUtil.toXml(information.getStyle()) %>">
<%
	if (information.isInvalid()) {
		out.println("<p>" + labels.get("chat.client.not.enabled") + "</p>");
	} else {
		Collection<String> groups = WellcomeServlet.getAllAvailable(request);
		if (!ChatConfiguration.SERVER_ACCESS_OK) {
			out.println("<p>" + labels.get("chat.server.not.available") + "</p>");
		} else if (groups.isEmpty()) {
			out.println("<p>" + labels.get("chat.groups.not.available") + "</p>");
		} else {
			for (String group : groups) {
				out.println("<p>" + StringUtil.toXml(group) + "</p>");
			}
		}
	}
%>
</body>
</html>
