/*
 * Drives the plugin end to end: each test enables it from plugin.yml on a new StandInServer and
 * joins three players. It then types command lines as a player or the console and compares the
 * last chat line a chosen reader received. It also reads back health, food, location and bed state
 * from the players. Expected texts carry their ChatColor prefixes, so any change to a reply's
 * wording or colour must be mirrored here.
 */
package me.talrazo.CentralCommand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Loads the plugin from plugin.yml through the stand-in server, as the server does, and types
 * commands as players.
 */
class CentralCommandTest {
	/**
	 * The shared refusal text; /callop deny words its refusal differently, as the last check of
	 * refusesPlayersWithoutThePermission shows.
	 */
	private static final String NO_PERMISSION = ChatColor.DARK_RED + "You do not have permission to do this.";
	/**
	 * JUnit Jupiter makes a new instance for each test by default, so no player state or message
	 * list leaks between tests.
	 */
	private final StandInServer server = new StandInServer();
	private CentralCommand plugin;
	private StandInPlayer admin, bob, guest;

	@BeforeEach
	void load() throws Exception {
		plugin = (CentralCommand) server.load(getClass().getClassLoader());
		admin = server.join("Admin", new Location(1, 64, 2), true);
		// Admin is an operator with no nodes and passes every hasPermission check. Bob holds only
		// these nodes, so plain /bed, /roulette and the two-name /tely are refused to him. Guest
		// holds nothing.
		bob = server.join("Bob", new Location(10, 70, -5), false, "cc.feed", "cc.heal", "cc.tely", "cc.localize",
				"cc.callop", "cc.bed.set", "cc.bed.goto", "cc.bed.delete");
		guest = server.join("Guest", new Location(0, 0, 0), false);
	}

	/** Types the line as the player and checks the last message the player then holds. */
	private void says(StandInPlayer player, String line, StandInPlayer reader, String expected) {
		// If the reader got no message at all, get(-1) throws IndexOutOfBoundsException instead of
		// failing the assertion; the typed line is the failure message.
		server.type(player, line);
		List<String> messages = reader.getMessages();
		assertEquals(expected, messages.get(messages.size() - 1), line);
	}

	private void says(StandInPlayer player, String line, String expected) {
		says(player, line, player, expected);
	}

	private void consoleSays(String line, String expected) {
		server.type(server.getConsoleSender(), line);
		List<String> messages = server.getConsoleSender().getMessages();
		assertEquals(expected, messages.get(messages.size() - 1), line);
	}

	@Test
	void enablesWithAllNineCommandsBound() {
		// The alias h counts as its own label; getCommand gives null for a name missing from
		// plugin.yml, which then fails with a NullPointerException.
		for (String name : List.of("cc", "heal", "h", "feed", "tely", "roulette", "localize", "callop", "bed")) {
			assertNotNull(plugin.getCommand(name).getExecutor(), name);
		}
		assertInstanceOf(Heal.class, plugin.getCommand("h").getExecutor());
	}

	@Test
	void ccPointsToHelpAndHelpListsEveryCommand() {
		says(guest, "/cc", "Check out the Syntax for this plugin by using /cc help.");
		says(guest, "/CC help", "/bed - Set/delete/teleport bed spawn locations.");
		// One pointer line from /cc plus nine from /cc help: the heading, the dashes and seven
		// commands.
		assertEquals(10, guest.getMessages().size());
	}

	@Test
	void feedFeedsSenderAndNamedPlayer() {
		// Lowered below the full 20 so that the feeding shows.
		bob.setFoodLevel(3);
		admin.setFoodLevel(3);
		says(bob, "/feed", ChatColor.GREEN + "Bob has been fed.");
		assertEquals(20, bob.getFoodLevel());
		says(bob, "/feed admin", ChatColor.GREEN + "Admin has been fed.");
		assertEquals(20, admin.getFoodLevel());
		bob.setFoodLevel(3);
		consoleSays("/feed bob", ChatColor.GREEN + "Bob has been fed.");
		assertEquals(20, bob.getFoodLevel());
		consoleSays("/feed", ChatColor.DARK_RED + "Correct Syntax : /feed [player]");
	}

	@Test
	void healAndHHealSenderAndNamedPlayerButNotWithoutPermission() {
		// The health of 4 on Guest must survive the refused /heal unchanged.
		bob.setHealth(4);
		admin.setHealth(4);
		guest.setHealth(4);
		says(bob, "/heal", ChatColor.GREEN + "Bob has been healed.");
		assertEquals(20.0, bob.getHealth());
		says(bob, "/h admin", ChatColor.GREEN + "Admin has been healed.");
		assertEquals(20.0, admin.getHealth());
		says(guest, "/heal", NO_PERMISSION);
		assertEquals(4.0, guest.getHealth());
	}

	@Test
	void localizeTellsTheJoinCoordinates() {
		// The coordinates are those Bob joined with, printed as doubles.
		says(bob, "/localize", "Your location is : X= 10.0, Y= 70.0, Z= -5.0");
		says(bob, "/localize admin", "Admin's location is : X= 1.0, Y= 64.0, Z= 2.0");
		says(guest, "/localize", NO_PERMISSION);
	}

	@Test
	void telyMovesSenderToOneNameOrFirstNameToSecond() {
		// assertSame works because the players keep the very Location they are teleported to, so a
		// move onto another player is checked by identity.
		Location adminAt = admin.getLocation();
		says(bob, "/tely admin", ChatColor.GREEN + "You have been teleported to Admin");
		assertSame(adminAt, bob.getLocation());
		says(admin, "/tely bob guest", ChatColor.GREEN + "Bob has been teleported to Guest");
		assertSame(guest.getLocation(), bob.getLocation());
		assertSame(adminAt, admin.getLocation());
		// Even with two names the console is refused, and Bob stays where the previous step put
		// him.
		consoleSays("/tely bob admin", ChatColor.RED + "Only a player can use this command.");
		assertSame(guest.getLocation(), bob.getLocation());
	}

	@Test
	void rouletteKillsExactlyOneAndTellsTheSender() {
		server.type(admin, "/roulette bob guest");
		// The test does not fix which of the two loses; it finds the loser by a health of 0.0 and
		// expects the other still at the starting 20.0.
		StandInPlayer loser = bob.getHealth() == 0.0 ? bob : guest;
		StandInPlayer winner = loser == bob ? guest : bob;
		assertEquals(0.0, loser.getHealth());
		assertEquals(20.0, winner.getHealth());
		// Admin's whole message list must be this single line.
		assertEquals(List.of(ChatColor.RED + loser.getDisplayName() + " loses."), admin.getMessages());
	}

	@Test
	void callOpReachesAnOperatorWhoRespondsOrDenies() {
		// The call is read by Admin, the operator named, not by Bob.
		says(bob, "/callop admin", admin, ChatColor.GREEN + "Bob has requested your assistance." + ChatColor.AQUA
				+ " Please use /callop respond <players name> or /callop deny <players name> to answer this call.");
		says(admin, "/callop respond bob", ChatColor.GREEN + "You are being teleported to Bob's location.");
		assertSame(bob.getLocation(), admin.getLocation());
		says(admin, "/callop deny bob", bob, ChatColor.RED + "This operator is currently busy at this time. Please try again later.");
		says(bob, "/callop guest", ChatColor.DARK_RED + "This player is not an operator of the server.");
	}

	@Test
	void bedSetsGoesToAndDeletesTheBedSpawn() {
		says(bob, "/bed set", "You have set your bed spawn location at : X= 10.0, Y= 70.0, Z= -5.0");
		// Moving Bob away first makes the return to X 10.0 visible.
		bob.teleport(new Location(0, 0, 0));
		says(bob, "/bed goto", "You have been teleported to your bed location.");
		assertEquals(10.0, bob.getLocation().getX());
		says(bob, "/bed delete", "You have deleted your previous bed location.");
		assertNull(bob.getBedSpawnLocation());
		says(bob, "/bed goto", "You do not have a bed spawn location.");
	}

	@Test
	void refusesPlayersWithoutThePermission() {
		says(guest, "/feed", NO_PERMISSION);
		says(guest, "/tely admin", NO_PERMISSION);
		says(bob, "/tely admin guest", NO_PERMISSION);
		says(guest, "/roulette bob admin", NO_PERMISSION);
		says(bob, "/bed", NO_PERMISSION);
		says(bob, "/callop deny guest", ChatColor.DARK_RED + "You do not have permission to use this command.");
	}

	@Test
	void letsTheConsoleNameAPlayerAndRefusesItWhereOnlyAPlayerCan() {
		bob.setHealth(4);
		consoleSays("/h bob", ChatColor.GREEN + "Bob has been healed.");
		assertEquals(20.0, bob.getHealth());
		consoleSays("/localize bob", "Bob's location is : X= 10.0, Y= 70.0, Z= -5.0");
		// Each of these needs a player sender even where a player is named.
		for (String line : List.of("/roulette bob guest", "/callop deny bob", "/bed", "/cc")) {
			consoleSays(line, ChatColor.RED + "Only a player can use this command.");
		}
		// Guest's health is untouched, so the console's /roulette had no effect.
		assertEquals(20.0, guest.getHealth());
	}

	@Test
	void tellsWhenANamedPlayerIsOffline() {
		// Each command words the offline case its own way; these are the exact texts.
		says(bob, "/feed nobody", ChatColor.RED + "This player is currently offline.");
		says(bob, "/h nobody", ChatColor.RED + "This player is currently offline.");
		says(bob, "/tely nobody", ChatColor.RED + "The player is currently offline.");
		says(admin, "/tely bob nobody", ChatColor.RED + "One of the players is currently offline.");
		says(admin, "/roulette nobody bob", ChatColor.RED + "One of the players is not online.");
		says(bob, "/callop nobody", ChatColor.RED + "This operator is currently offline.");
		// From an operator, one unknown name is not a call but bad syntax.
		says(admin, "/callop nobody", ChatColor.RED + "You have entered an invalid syntax.");
		says(admin, "/callop respond nobody", ChatColor.DARK_RED + "This player is currently not online.");
	}

	@Test
	void answersAMissingArgumentWithTheSyntax() {
		says(admin, "/roulette bob", ChatColor.DARK_RED + "Correct Syntax : /roulette [player] [player]");
		says(admin, "/tely", ChatColor.DARK_RED + "Correct Syntax : /tely [player] [player]");
		// The help shown for a bare /callop depends on whether the sender is an operator.
		says(bob, "/callop", ChatColor.LIGHT_PURPLE + "/callop <Admin Name>" + ChatColor.AQUA + "Calls that specific admin to come help you.");
		says(admin, "/callop", ChatColor.LIGHT_PURPLE + "/callop deny <Player Name>" + ChatColor.AQUA
				+ "Sends a player a message that you are unable to come at the given time.");
	}
}
