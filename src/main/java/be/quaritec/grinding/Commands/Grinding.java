/*
 * Handles the /grinding command for players. With no argument or "help" it prints a command list.
 * With baan, verkoop, coins, reload or info it checks a permission and then opens one of the two
 * shared menus, reads the player's coin count, reloads both configs or prints plugin details.
 * Settings and player values come through the static Config accessors, and every reply goes
 * through Logger.color so '&' codes become colours. The constructor must run once with the plugin
 * so that Bukkit sends the command here.
 */
package be.quaritec.grinding.Commands;

import be.quaritec.grinding.Config.Config;
import be.quaritec.grinding.Inventories.BaanGui;
import be.quaritec.grinding.Inventories.VerkoopGUI;
import be.quaritec.grinding.Logger;
import be.quaritec.grinding.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Grinding implements CommandExecutor {

    private Main plugin;
	/**
	 * Relative paths, resolved against the server's working directory; reload writes the two
	 * configs to these files.
	 */
	File file = new File("plugins//Minetopia-Grinding//config.yml");
	File file2 = new File("plugins//Minetopia-Grinding//playerdata.yml");

    /**
     * Registers this object as executor for "grinding"; the command must be declared in the plugin
     * description, since getCommand returns null for an unknown name.
     */
    public Grinding(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("grinding").setExecutor(this);
    }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		// Console and other non-player senders get a refusal and nothing else runs, so the cast
		// below only ever sees players.
		if(!(sender instanceof Player)){
			sender.sendMessage(Logger.color("&f---------------------"));
			sender.sendMessage(Logger.color("&cDeze commands zijn niet bedoeld voor de console!"));
			sender.sendMessage(Logger.color("&f---------------------"));
			return true;
		}
		
		Player p = (Player) sender;
		// Only a command name other than grinding reaches the final false, which makes Bukkit show
		// the command's usage text.
		if(cmd.getName().equalsIgnoreCase("grinding")) {
			if(args.length == 0) {
				// Players without grinding.help still get a list, the shorter one without verkoop
				// and reload; the else branch shows all six commands.
				if(!p.hasPermission("grinding.help")) {
					p.sendMessage(Logger.color("&f---------------------"));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding help &7- &6Bekijk de commands."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding info &7- &6Bekijk info over deze plugin."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding baan &7- &6Kies een baan."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding coins &7- &6Bekijk je aantal coins."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&f---------------------"));
					return true;
				} else {
					p.sendMessage(Logger.color("&f---------------------"));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding help &7- &6Bekijk de commands."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding info &7- &6Bekijk info over deze plugin."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding baan &7- &6Kies een baan."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding verkoop &7- &6Verkoop je grinding spullen."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding coins &7- &6Bekijk je aantal coins."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&e/grinding reload &7- &6Reload de plugin."));
					p.sendMessage("");
					p.sendMessage(Logger.color("&f---------------------"));
					return true;
				}
			} else {
				// Same two lists as the no-argument case, chosen the same way by grinding.help.
				if(args[0].equalsIgnoreCase("help")) {
					if(!p.hasPermission("grinding.help")) {
						p.sendMessage(Logger.color("&f---------------------"));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding help &7- &6Bekijk de commands."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding info &7- &6Bekijk info over deze plugin."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding baan &7- &6Kies een baan."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding coins &7- &6Bekijk je aantal coins."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&f---------------------"));
						return true;
					} else {
						p.sendMessage(Logger.color("&f---------------------"));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding help &7- &6Bekijk de commands."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding info &7- &6Bekijk info over deze plugin."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding baan &7- &6Kies een baan."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding verkoop &7- &6Verkoop je grinding spullen."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding coins &7- &6Bekijk je aantal coins."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&e/grinding reload &7- &6Reload de plugin."));
						p.sendMessage("");
						p.sendMessage(Logger.color("&f---------------------"));
						return true;
					}
				} else {
					if(args[0].equalsIgnoreCase("baan")) {
						if(!p.hasPermission("grinding.kies")) {
							p.sendMessage(Logger.color("&cU heeft hier geen toegang tot!"));
							return true;
						} else {
							// Settings are read as strings and must equal "true" exactly, so a
							// missing key or any other text counts as off. With use_baan_perms
							// off, only use_baan decides; with it on, the player also needs the
							// permission named in Settings.baan_perm.
							if (!"true".equals(Config.getCustomConfig1().getString("Settings.use_baan_perms"))) {
								if("true".equals(Config.getCustomConfig1().getString("Settings.use_baan"))) {
									p.sendMessage(Logger.color("&eGui word geopend!"));
									BaanGui.openBaanGUI(p);
									 return true;
								} else {
									p.sendMessage(Logger.color("&f---------------------"));
									p.sendMessage("");
									p.sendMessage(Logger.color("&cDe setting &4use_baan &cstaat op false!"));
									p.sendMessage("");
									p.sendMessage(Logger.color("&f---------------------"));
									 return true;
								}
							} else {
								String baanPerm = Config.getCustomConfig1().getString("Settings.baan_perm");
								// The permission is tested in both branches, so a player without
								// it is told so even when use_baan is off; only use_baan on
								// together with the permission opens the menu.
								if(!"true".equals(Config.getCustomConfig1().getString("Settings.use_baan"))) {
									if(p.hasPermission(baanPerm)) {
										p.sendMessage(Logger.color("&f---------------------"));
										p.sendMessage("");
										p.sendMessage(Logger.color("&cDe setting &4use_baan &cstaat op false!"));
										p.sendMessage("");
										p.sendMessage(Logger.color("&f---------------------"));
										 return true;
									} else {
										p.sendMessage(Logger.color("&f---------------------"));
										p.sendMessage("");
										p.sendMessage(Logger.color("&cJij hebt niet de juiste permissions hiervoor!"));
										p.sendMessage("");
										p.sendMessage(Logger.color("&f---------------------"));
										 return true;
									}
								} else {
									if(p.hasPermission(baanPerm)) {
										p.sendMessage(Logger.color("&eGui word geopend!"));
										BaanGui.openBaanGUI(p);
										 return true;
									} else {
										p.sendMessage(Logger.color("&f---------------------"));
										p.sendMessage("");
										p.sendMessage(Logger.color("&cJij hebt niet de juiste permissions hiervoor!"));
										p.sendMessage("");
										p.sendMessage(Logger.color("&f---------------------"));
										 return true;
									}
								}
							}
						}
					} else {
						if(args[0].equalsIgnoreCase("verkoop")) {
							if(!p.hasPermission("grinding.verkoop")) {
								p.sendMessage(Logger.color("&cU heeft hier geen toegang tot!"));
								 return true;
							} else {
								// No setting is checked here, and opening relies on
								// VerkoopGUI.createVerkoopGUI having built the shared inventory
								// first.
								p.sendMessage(Logger.color("&eGui word geopend!"));
								VerkoopGUI.openVerkoopGUI(p);
								 return true;
							}
						} else {
							if(args[0].equalsIgnoreCase("coins")) {
								if(p.hasPermission("grinding.coins")) {
									// Read as a string under Players.<uuid>.grindingCoins; a
									// player with no entry is shown 0.
									String coins = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
									if (coins == null) {
										p.sendMessage(Logger.color("&eJij hebt &60 &ecoins!"));
										 return true;
									} else {
										// The stored value is parsed on each check, and text that
										// is not an integer makes parseInt throw
										// NumberFormatException. Counts above 1 get the plural
										// "coins", so "5" shows 5 coins, while "1", "0" or "-3"
										// use the singular "coin".
										if (Integer.parseInt(coins) > 1) {
											p.sendMessage(Logger.color("&eJij hebt &6" + coins + " &ecoins!"));
											 return true;
										} else {
											if (Integer.parseInt(coins) < 1) {
												p.sendMessage(Logger.color("&eJij hebt &6" + coins + " &ecoin!"));
												 return true;
											} else {
												if (Integer.parseInt(coins) == 1) {
													p.sendMessage(Logger.color("&eJij hebt &6" + coins + " &ecoin!"));
													 return true;
												}
											}
										}
									}
									return true;
								} else {
									p.sendMessage(Logger.color("&cU heeft hier geen toegang tot!"));
									 return true;
								}
							} else {
								if(args[0].equalsIgnoreCase("reload")) {
									if(!p.hasPermission("grinding.reload")) {
										p.sendMessage(Logger.color("&cJij kan dit niet doen!"));
										 return true;
									} else {
										// Both configs are rebuilt through Config first and then
										// written back to the two paths above. An IOException is
										// only printed, and the success message is still sent.
										Config.createCustomConfig1();
										Config.createCustomConfig2();
										try {
											Config.getCustomConfig1().save(file);
											Config.getCustomConfig2().save(file2);
										} catch (IOException e) {
											e.printStackTrace();
										}
										p.sendMessage(Logger.color("&aDe plugin is gereload!"));
										 return true;
									}
								} else {
									// Info has no permission check, unlike the other subcommands.
									if(args[0].equalsIgnoreCase("info")) {
										p.sendMessage(Logger.color("&f---------------------"));
										p.sendMessage(Logger.color("&eDeze plugin is gemaak door &6&lExampleDev"));
										p.sendMessage(Logger.color("&eVersion: &6&l1.1"));
										p.sendMessage(Logger.color("&eDeze plugin door verkopen & aanpassen is &c&lverboden!"));
										p.sendMessage(Logger.color("&f---------------------"));
										return true;
									} else {
										// Any other first argument ends here with a not-found
										// message.
										p.sendMessage(Logger.color("&f---------------------"));
										p.sendMessage("");
										p.sendMessage(Logger.color("&cHet opgegeven commando is niet gevonden!"));
										p.sendMessage("");
										p.sendMessage(Logger.color("&f---------------------"));
										 return true;
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

}
