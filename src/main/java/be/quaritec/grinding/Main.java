package be.quaritec.grinding;

import be.quaritec.grinding.Commands.Grinding;
import be.quaritec.grinding.Config.Config;
import be.quaritec.grinding.Inventories.BaanGui;
import be.quaritec.grinding.Inventories.VerkoopGUI;
import be.quaritec.grinding.Listener.FishListener;
import be.quaritec.grinding.Listener.LumberJackListener;
import be.quaritec.grinding.Listener.MineListener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /** Ores and logs still waiting to come back. Bukkit cancels their tasks on disable, so onDisable runs them. */
    private final List<Runnable> restores = new ArrayList<>();

    @Override
    public void onEnable() {
        // Both GUIs read config 1, so the configs are loaded first.
        Config.createCustomConfig1();
        Config.createCustomConfig2();
        new Grinding(this);
        Bukkit.getPluginManager().registerEvents(new MineListener(), this);
        Bukkit.getPluginManager().registerEvents(new LumberJackListener(), this);
        Bukkit.getPluginManager().registerEvents(new FishListener(), this);
        Bukkit.getPluginManager().registerEvents(new BaanGui(), this);
        Bukkit.getPluginManager().registerEvents(new VerkoopGUI(), this);
        BaanGui.createBaanGUI();
        VerkoopGUI.createVerkoopGUI();
    }

    @Override
    public void onDisable() {
        restores.forEach(Runnable::run);
        restores.clear();
    }

    /** Runs the restore after the delay in ticks, or at onDisable if that comes first. */
    public void restoreLater(Runnable restore, int ticks) {
        restores.add(restore);
        Bukkit.getScheduler().runTaskLater(this, () -> {
            if (restores.remove(restore)) {
                restore.run();
            }
        }, ticks);
    }
}
