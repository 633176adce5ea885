/*
 * Seeds three boolean switches as config defaults, saves them to disk, and offers static getters
 * that read each switch from the config of the plugin providing Main; loadConfiguration should run
 * before the getters.
 */
package DravaNix;

public class FileHandler
{
    public static void loadConfiguration()
    {
        Main.getProvidingPlugin(Main.class).getConfig().addDefault("AutoCapitalise", true);
        Main.getProvidingPlugin(Main.class).getConfig().addDefault("AutoFullStop", true);
        Main.getProvidingPlugin(Main.class).getConfig().addDefault("AutoCorrect", true);
        // Copying defaults makes saveConfig write the absent keys to the file.
        Main.getProvidingPlugin(Main.class).getConfig().options().copyDefaults(true);
        Main.getProvidingPlugin(Main.class).saveConfig();
    }

    public static boolean autoCapital()
    {
        return Main.getProvidingPlugin(Main.class).getConfig().getBoolean("AutoCapitalise");
    }

    public static boolean autoFullStop()
    {
        return Main.getProvidingPlugin(Main.class).getConfig().getBoolean("AutoFullStop");
    }

    public static boolean autoCorrect()
    {
        return Main.getProvidingPlugin(Main.class).getConfig().getBoolean("AutoCorrect");
    }
}
