package by.welronia.command;

import by.welronia.BrainteaserApi;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SkipBrain implements CommandExecutor {

    /**
     * Adds a player sender once, then starts the game at whatever player count is listed.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String s, String a[]) {

        if (sender instanceof Player && !BrainteaserApi.players.contains(sender)) {
            BrainteaserApi.players.add((Player) sender);
        }
        BrainteaserApi.StartBrainteaser();
        return true;
    }
}
