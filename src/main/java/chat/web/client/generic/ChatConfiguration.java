/*
 * Holds the chat client's settings, which the loader fills into the annotated static fields from a
 * properties file, along with shared runtime state. After loading, apply() restarts a background
 * thread that keeps polling the server's command port and updates SERVER_ACCESS_OK and
 * SERVER_TRANSFER_AVAILABLE. It then loads an optional id file that maps a configured id to
 * session values. Code reaches everything through the single instance from getInstance(). The
 * static sets collect the names from validated sessions, and shutdown() ends the polling.
 */
package chat.web.client.generic;

import biz.statum.sdk.configuration.BaseConfiguration;
import biz.statum.sdk.configuration.ConfigurationPackage;
import biz.statum.sdk.configuration.ConfigurationParameter;
import biz.statum.sdk.util.ClassUtil;
import biz.statum.sdk.util.PropertyUtil;
import biz.statum.sdk.util.StringUtil;

import chat.client.ComunicatorException;
import chat.commands.engine.Status;
import chat.web.client.BeanComunicator;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;

@ConfigurationPackage(configurationFile = "/configuration/chat.properties", canDoTest = true, loadType = ConfigurationPackage.Type.PROPERTY_WEB)
public class ChatConfiguration extends BaseConfiguration {
	@ConfigurationParameter(propertyName = "chat.server", defValue = "localhost")
	public static String SERVER;
	@ConfigurationParameter(propertyName = "chat.port.command", type = ConfigurationParameter.Type.INTEGER, defValue = "4444")
	public static Integer PORT_COMMAND;
	@ConfigurationParameter(propertyName = "chat.port.transfer", type = ConfigurationParameter.Type.INTEGER, defValue = "4445")
	public static Integer PORT_TRANSFER;
	@ConfigurationParameter(propertyName = "chat.mode.client.wait.for", type = ConfigurationParameter.Type.INTEGER, defValue = "20")
	public static Integer MODE_CLIENT_WAIT_FOR;

	/**
	 * Each pass tests the server, sets the two flags, then sleeps VERIFICATION_FREQUENCY_SERVER
	 * ms. It repeats until shutdown clears active.
	 */
	private static final class ChatServerStatusVerification extends Thread {
		public ChatServerStatusVerification() {
			setName("Chat-ChatServerStatusVerification");
		}

		/**
		 * Volatile so the loop sees the change made by shutdown from another thread.
		 */
		private volatile boolean active = false;

		@Override
		public void run() {
			while (active) {
				try {
					// A null PORT_COMMAND skips the call and counts as an unreachable server.
					Status status = PORT_COMMAND == null ? null : BeanComunicator.test(SERVER, PORT_COMMAND);
					ChatConfiguration.SERVER_ACCESS_OK = status != null;
					// Transfer counts as available only when the status reports a transfer port
					// other than -1.
					ChatConfiguration.SERVER_TRANSFER_AVAILABLE = status != null && status.portTransfer != null && status.portTransfer != -1;
				} catch (ComunicatorException e) {
					// Only the access flag is reset here, so the transfer flag keeps its last
					// value.
					ChatConfiguration.SERVER_ACCESS_OK = false;
				}
				try {
					// An exception while sleeping is swallowed, and the loop goes on while active
					// is still true.
					Thread.sleep(ChatConfiguration.VERIFICATION_FREQUENCY_SERVER);
				} catch (Exception e) {
				}
			}
		}

		@Override
		public synchronized void start() {
			// Set before the thread starts, because otherwise run() would see false on its first
			// check and exit at once.
			active = true;
			super.start();
		}

		public void shutdown() {
			// Nothing is interrupted, so the thread ends at its next loop check, up to one sleep
			// period later.
			active = false;
		}
	}

	/**
	 * These initial values hold until the loader overwrites them.
	 */
	@ConfigurationParameter(propertyName = "chat.client.verification.frequency.server", type = ConfigurationParameter.Type.INT, defValue = "10000")
	public static int VERIFICATION_FREQUENCY_SERVER = 10 * 1000;
	@ConfigurationParameter(propertyName = "chat.client.verification.frequency.client", type = ConfigurationParameter.Type.INT, defValue = "5000")
	public static int VERIFICATION_FREQUENCY_CLIENT = 5 * 1000;
	@ConfigurationParameter(propertyName = "chat.client.verification.frequency.callback", type = ConfigurationParameter.Type.INT, defValue = "1000")
	public static int CALLBACK_REFRESH_TIME = 1 * 1000;
	@ConfigurationParameter(propertyName = "chat.client.max_time_inactivity", type = ConfigurationParameter.Type.INT, defValue = "120000")
	public static int CHAT_CLIENT_MAX_TIME_INACTIVITY;
	/**
	 * Comma-separated names that enableFor() accepts as senders.
	 */
	@ConfigurationParameter(propertyName = "chat.client.enable.for", type = ConfigurationParameter.Type.STRING)
	public static String CHAT_CLIENT_ENABLE_FOR;
	@ConfigurationParameter(propertyName = "chat.id.configurations.location", type = ConfigurationParameter.Type.STRING)
	public static String CHAT_ID_CONFIGURATIONS_LOCATION;

	public static boolean SERVER_ACCESS_OK = false;
	public static boolean SERVER_TRANSFER_AVAILABLE = false;

	/**
	 * True only while apply() has read the id file, and the id getters depend on it.
	 */
	public static boolean ID_FILE_LOADED = false;

	/**
	 * Names from every validated session. Being sets, repeated names are kept once; they are
	 * synchronized, as request threads add to them at the same time.
	 */
	public static Collection<String> CLIENTS_FROM = Collections.synchronizedSet(new HashSet<String>());
	public static Collection<String> CLIENTS_JOIN_TO = Collections.synchronizedSet(new HashSet<String>());
	public static Collection<String> CLIENTS_REQUEST_TO = Collections.synchronizedSet(new HashSet<String>());

	private Properties idProperties = null;

	private ChatConfiguration() {
		super(false);
	}

	private static ChatConfiguration instance = new ChatConfiguration();

	public static ChatConfiguration getInstance() {
		return instance;
	}

	private ChatServerStatusVerification verification = null;

	/**
	 * Stopping the old poller first keeps repeated calls from leaving several polling loops
	 * running. If the id location is empty or not a readable file, the flag stays false. A failed
	 * read also clears the properties.
	 */
	public void apply() {
		shutdown();
		verification = new ChatServerStatusVerification();
		verification.start();

		ID_FILE_LOADED = false;
		if (StringUtil.notEmpty(CHAT_ID_CONFIGURATIONS_LOCATION)) {
			File idFile = new File(CHAT_ID_CONFIGURATIONS_LOCATION);
			if (idFile.exists() && idFile.isFile() && idFile.canRead()) {
				try {
					idProperties = PropertyUtil.getProperties(idFile);
					ID_FILE_LOADED = true;
				} catch (IOException e) {
					idProperties = null;
				}
			}
		}
	}

	public void addFrom(String from) {
		CLIENTS_FROM.add(from);
	}

	public void addJoinTo(String joinTo) {
		CLIENTS_JOIN_TO.add(joinTo);
	}

	public void addRequestTo(String requestTo) {
		CLIENTS_REQUEST_TO.add(requestTo);
	}

	/**
	 * Matching ignores case. For example, with "alice,Bob" configured, "bob" returns true. An
	 * empty name or an empty list returns false.
	 */
	public boolean enableFor(String from) {
		if (StringUtil.isEmpty(from)) {
			return false;
		}
		String[] enableFor = StringUtil.split(CHAT_CLIENT_ENABLE_FOR, ",");
		if (enableFor == null || enableFor.length == 0) {
			return false;
		}
		for (String enable : enableFor) {
			if (enable.equalsIgnoreCase(from)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Cuts the class location at its last WEB-INF segment, so "/srv/app/WEB-INF/classes" gives
	 * "/srv/app". A location with no such segment makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public String getWorkinPath() {
		String generalConfigurationLocation = ClassUtil.getFileClassLocation(ChatConfiguration.class);
		return generalConfigurationLocation.substring(0, generalConfigurationLocation.lastIndexOf(File.separator + "WEB-INF" + File.separator));
	}

	public void shutdown() {
		if (verification != null) {
			verification.shutdown();
		}
	}

	/**
	 * The key is the id plus a suffix, so id "shop" reads "shop.f". The result is null when no
	 * file is loaded or the key is absent.
	 */
	public String getFromForId(String id) {
		return ID_FILE_LOADED ? idProperties.getProperty(id + ".f") : null;
	}

	public String getJointToForId(String id) {
		return ID_FILE_LOADED ? idProperties.getProperty(id + ".j") : null;
	}

	public String getRequestToForId(String id) {
		return ID_FILE_LOADED ? idProperties.getProperty(id + ".r") : null;
	}

	/**
	 * Gives "default" only when no file is loaded. A missing key gives null, which setStyle
	 * ignores.
	 */
	public String getStyleForId(String id) {
		return ID_FILE_LOADED ? idProperties.getProperty(id + ".s") : "default";
	}

	public String getAuxForId(String id) {
		return ID_FILE_LOADED ? idProperties.getProperty(id + ".aux") : null;
	}
}
