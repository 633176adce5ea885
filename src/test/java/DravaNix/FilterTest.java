package DravaNix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/**
 * Each test enables the plug-in as the stand-in server loads it (plugin.yml, DravaNix.Main,
 * onEnable) with a plugins folder of its own, and sends chat through the plugin manager.
 */
class FilterTest
{
    /**
     * A fresh folder for each test, so config files never carry over between tests; within one
     * test, each enable reuses this folder.
     */
    @TempDir
    File plugins;

    /**
     * Replaced on each enable, and each Server has its own PluginManager, so chat reaches only the
     * plug-in from the latest enable.
     */
    private Server server;

    /**
     * Writes the given config.yml first, unless it is null, then enables the plug-in.
     */
    private void enable(String config) throws Exception
    {
        File file = new File(plugins, "Filter/config.yml");
        // With null, any file already on disk is kept; on a first enable there is none, so the
        // plug-in starts from its defaults.
        if (config != null)
        {
            // The Filter folder does not exist before the plug-in's first save, and writeString
            // would fail without it.
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), config);
        }
        server = new Server();
        // The data folder is plugins/ plus the name in plugin.yml, so the Filter paths here only
        // match if plugin.yml names the plug-in Filter.
        server.loadPlugin(getClass().getClassLoader(), plugins);
    }

    private String chat(String message)
    {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(message);
        server.getPluginManager().callEvent(event);
        // Handlers rewrite the event's message in place, so this is the text left after every
        // handler has run.
        return event.getMessage();
    }

    private Map<String, Object> savedConfig() throws Exception
    {
        try (FileReader reader = new FileReader(new File(plugins, "Filter/config.yml")))
        {
            // Comparing this map with Map.of checks the exact key set, so any extra key saved by
            // the plug-in fails the test.
            return new Yaml().load(reader);
        }
    }

    @Test
    void startWritesTheSwitchesAndKeepsValuesAlreadySet() throws Exception
    {
        enable(null);
        assertEquals(Map.of("AutoCorrect", true, "AutoCapitalise", true, "AutoFullStop", true), savedConfig());

        // Only AutoFullStop is written, so the plug-in is expected to add the other two switches
        // as true and keep the false.
        enable("AutoFullStop: false\n");
        assertEquals(Map.of("AutoCorrect", true, "AutoCapitalise", true, "AutoFullStop", false), savedConfig());
    }

    @Test
    void correctionExpandsAbbreviationsAndApostrophes() throws Exception
    {
        enable(null);
        assertEquals("I don't know you are right.", chat("idk u r right"));
        assertEquals("To be honest, I don't care.", chat("tbh i dont care"));
        assertEquals("Ok yeah.", chat("ok ye"));
        assertEquals("It waits.", chat("it waits"));
        assertEquals("I like the menu.", chat("i like the menu"));
        assertEquals("I'm with him and my parent.", chat("im with him and my parent"));
        assertEquals("Why are they so significant.", chat("y are they so significant"));
        assertEquals("Are you ready for an egg.", chat("r you ready for an egg"));
        assertEquals("Okay I think of the toilets.", chat("k i think of the toilets"));
        assertEquals("You know you are important I'm.", chat("u know you are important im"));
        assertEquals("Thank you it was pretty and you why.", chat("ty it was pretty and you y"));
        assertEquals("It's the rest that waits are.", chat("its the rest that waits r"));
        assertEquals("Let's use the toilets you.", chat("lets use the toilets u"));
        assertEquals("Can't keep significant things okay.", chat("cant keep significant things k"));
        assertEquals("Aren't you the parent watching what.", chat("arent you the parent watching wat"));
        assertEquals("Good game on the glass egg good luck.", chat("gg on the glass egg gl"));
        assertEquals("I'm having have.", chat("im having hav"));
        assertEquals("Wrong type thank you.", chat("wrong type ty"));
        assertEquals("In the canteen can't.", chat("in the canteen cant"));
        assertEquals("Ok yes yeah.", chat("ok yes ye"));
    }

    @Test
    void capitalsForDaysALoneIAndTheFirstLetter() throws Exception
    {
        enable(null);
        assertEquals("See you on Monday.", chat("see u on monday"));
        assertEquals("So I.", chat("so i"));
        assertEquals("I said hi to it, is it I.", chat("i said hi to it, is it i"));
    }

    @Test
    void fullStopOnlyWhereTheMessageEndsWithoutOne() throws Exception
    {
        enable(null);
        assertEquals("Ok.", chat("ok"));
        assertEquals("Ok?", chat("ok?"));
    }

    @Test
    void eachSwitchSetToFalseSkipsItsPass() throws Exception
    {
        // Each enable replaces the whole file, so the switch turned off before comes back on
        // through its default; in the second case only capitals are skipped, giving "i don't know
        // you."
        enable("AutoCorrect: false\n");
        assertEquals("Idk u.", chat("idk u"));
        enable("AutoCapitalise: false\n");
        assertEquals("i don't know you.", chat("idk u"));
        enable("AutoFullStop: false\n");
        assertEquals("I don't know you", chat("idk u"));
    }

    @Test
    void capitalsSeeTheCorrectedTextAndExpandedYouIsNotExpandedAgain() throws Exception
    {
        enable(null);
        // The "i" produced by expanding "idk" sits mid-sentence, and is still capitalised because
        // capitals run on the corrected text.
        assertEquals("Well I don't know.", chat("well idk"));
        assertEquals("Thank you.", chat("ty"));
    }
}
