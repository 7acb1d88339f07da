package be.quaritec.grinding;

import be.quaritec.grinding.Commands.Grinding;
import be.quaritec.grinding.Config.Config;
import be.quaritec.grinding.Inventories.BaanGui;
import be.quaritec.grinding.Inventories.VerkoopGUI;
import be.quaritec.grinding.Listener.FishListener;
import be.quaritec.grinding.Listener.LumberJackListener;
import be.quaritec.grinding.Listener.MineListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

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
}
