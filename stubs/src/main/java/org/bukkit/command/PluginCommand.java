// Stand-in for the Bukkit API: a command declared in a plug-in's plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when there is none or it returns false, the sender gets the usage. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean handled = executor != null && executor.onCommand(sender, this, label, args);
        if (!handled && usage != null) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return handled;
    }
}
