/*
 * Rewrites one chat message in up to three optional passes, each switched on by a FileHandler flag
 * queried on every call: expanding chat shorthand and missing apostrophes, capitalising weekday
 * names, the word "i" and the first character, and appending a full stop. The passes run in a
 * fixed order, so the capital pass sees text the first pass has already expanded, and the
 * full-stop check sees the output of both. The message is always lowercased first, so capitals the
 * user typed are lost even when every flag is off.
 */
package DravaNix;

/**
 * Stateless utility with one static method and no fields, so calls from any thread share nothing
 * but what the FileHandler flags return.
 */
public class Filter
{
	/**
	 * Returns a new string and never changes the argument. A null message throws
	 * NullPointerException at the first toLowerCase call. An empty message throws
	 * StringIndexOutOfBoundsException when the capital pass runs substring(0, 1), so callers must
	 * pass non-empty text when that flag can be on.
	 */
	public static String filterMessage(String message)
	{
		//Make sure that the filter isn't case-sensitive.
		// Lowercasing first lets every pattern below be written in lowercase only. It uses the
		// default locale, so the lowercase form of some letters can differ between machines.
		String msg = message.toLowerCase();
		// Every pattern in this pass goes to replaceAll, which reads it as a regular expression.
		// Beside the anchors '^', '$' and '\\b', they use nothing but letters, digits, spaces and
		// apostrophes. A new entry with '.', '?', '+' or similar would need Pattern.quote or
		// String.replace.
		if (FileHandler.autoCorrect())
		{
			//Straight-on-substitutions...
			msg = msg.replaceAll(" dont ", " don't ");
			// Once a check rewrites the word, the later checks in its group stop matching, so the
			// word is not expanded twice. For example, "dont" becomes "don't", and "don't" neither
			// ends with "dont" nor starts with "dont ".
			if (msg.equals("dont")) {msg = msg.replaceAll("dont", "don't");}
			if (msg.endsWith(" dont")) {msg = msg.replaceAll(" dont", " don't");}
			if (msg.endsWith("dont")) {msg = msg.replaceAll("dont", "don't");}
			if (msg.startsWith("dont ")) {msg = msg.replaceAll("dont ", "don't ");}
			msg = msg.replaceAll(" cant ", " can't ");
			if (msg.equals("cant")) {msg = msg.replaceAll("cant", "can't");}
			if (msg.endsWith(" cant")) {msg = msg.replaceAll(" cant$", " can't");}
			// "\\b" needs a word boundary before the "c". So "ok,cant" becomes "ok,can't", while
			// "scant" ends in "cant" with a letter before it and stays as it is.
			if (msg.endsWith("cant")) {msg = msg.replaceAll("\\bcant$", "can't");}
			if (msg.startsWith("cant ")) {msg = msg.replaceAll("^cant ", "can't ");}
			msg = msg.replaceAll(" wont ", " won't ");
			if (msg.equals("wont")) {msg = msg.replaceAll("wont", "won't");}
			if (msg.endsWith(" wont")) {msg = msg.replaceAll(" wont", " won't");}
			if (msg.endsWith("wont")) {msg = msg.replaceAll("wont", "won't");}
			if (msg.startsWith("wont ")) {msg = msg.replaceAll("wont ", "won't ");}
			msg = msg.replaceAll(" arent ", " aren't ");
			if (msg.equals("arent")) {msg = msg.replaceAll("arent", "aren't");}
			if (msg.endsWith(" arent")) {msg = msg.replaceAll(" arent", " aren't");}
			if (msg.endsWith("arent")) {msg = msg.replaceAll("\\barent$", "aren't");}
			if (msg.startsWith("arent ")) {msg = msg.replaceAll("^arent ", "aren't ");}
			msg = msg.replaceAll(" whats ", " what's ");
			if (msg.equals("whats")) {msg = msg.replaceAll("whats", "what's");}
			if (msg.endsWith(" whats")) {msg = msg.replaceAll(" whats", " what's");}
			if (msg.endsWith("whats")) {msg = msg.replaceAll("whats", "what's");}
			if (msg.startsWith("whats ")) {msg = msg.replaceAll("whats ", "what's ");}
			// The couldnt, wouldnt and shouldnt groups each run on their own, so "couldnt" inside
			// "shouldnt" is not at issue here: a mid-sentence match needs a space right before the
			// "c".
			msg = msg.replaceAll(" couldnt ", " couldn't ");
			if (msg.equals("couldnt")) {msg = msg.replaceAll("couldnt", "couldn't");}
			if (msg.endsWith(" couldnt")) {msg = msg.replaceAll(" couldnt", " couldn't");}
			if (msg.endsWith("couldnt")) {msg = msg.replaceAll("couldnt", "couldn't");}
			if (msg.startsWith("couldnt ")) {msg = msg.replaceAll("couldnt ", "couldn't ");}
			msg = msg.replaceAll(" wouldnt ", " wouldn't ");
			if (msg.equals("wouldnt")) {msg = msg.replaceAll("wouldnt", "wouldn't");}
			if (msg.endsWith(" wouldnt")) {msg = msg.replaceAll(" wouldnt", " wouldn't");}
			if (msg.endsWith("wouldnt")) {msg = msg.replaceAll("wouldnt", "wouldn't");}
			if (msg.startsWith("wouldnt ")) {msg = msg.replaceAll("wouldnt ", "wouldn't ");}
			msg = msg.replaceAll(" shouldnt ", " shouldn't ");
			if (msg.equals("shouldnt")) {msg = msg.replaceAll("shouldnt", "shouldn't");}
			if (msg.endsWith(" shouldnt")) {msg = msg.replaceAll(" shouldnt", " shouldn't");}
			if (msg.endsWith("shouldnt")) {msg = msg.replaceAll("shouldnt", "shouldn't");}
			if (msg.startsWith("shouldnt ")) {msg = msg.replaceAll("shouldnt ", "shouldn't ");}
			msg = msg.replaceAll(" havent ", " haven't ");
			if (msg.equals("havent")) {msg = msg.replaceAll("havent", "haven't");}
			if (msg.endsWith(" havent")) {msg = msg.replaceAll(" havent", " haven't");}
			if (msg.endsWith("havent")) {msg = msg.replaceAll("havent", "haven't");}
			if (msg.startsWith("havent ")) {msg = msg.replaceAll("havent ", "haven't ");}
			// This misspelling maps to the same "haven't" as the group above, so both spellings
			// give one output.
			msg = msg.replaceAll(" havnt ", " haven't ");
			if (msg.equals("havnt")) {msg = msg.replaceAll("havnt", "haven't");}
			if (msg.endsWith(" havnt")) {msg = msg.replaceAll(" havnt", " haven't");}
			if (msg.endsWith("havnt")) {msg = msg.replaceAll("havnt", "haven't");}
			if (msg.startsWith("havnt ")) {msg = msg.replaceAll("havnt ", "haven't ");}
			msg = msg.replaceAll(" doesnt ", " doesn't ");
			if (msg.equals("doesnt")) {msg = msg.replaceAll("doesnt", "doesn't");}
			if (msg.endsWith(" doesnt")) {msg = msg.replaceAll(" doesnt", " doesn't");}
			if (msg.endsWith("doesnt")) {msg = msg.replaceAll("doesnt", "doesn't");}
			if (msg.startsWith("doesnt ")) {msg = msg.replaceAll("doesnt ", "doesn't ");}
			msg = msg.replaceAll(" isnt ", " isn't ");
			if (msg.equals("isnt")) {msg = msg.replaceAll("isnt", "isn't");}
			if (msg.endsWith(" isnt")) {msg = msg.replaceAll(" isnt", " isn't");}
			if (msg.endsWith("isnt")) {msg = msg.replaceAll("isnt", "isn't");}
			if (msg.startsWith("isnt ")) {msg = msg.replaceAll("isnt ", "isn't ");}
			// Any standalone "its" becomes "it's", with no check of how the word is used.
			msg = msg.replaceAll(" its ", " it's ");
			if (msg.equals("its")) {msg = msg.replaceAll("its", "it's");}
			if (msg.endsWith(" its")) {msg = msg.replaceAll(" its", " it's");}
			//Each of these letter checks only ever runs once, for the letter 'a'
			for (char ch = 'a'; ch <= 'z' && ch != ' '; ch++) {boolean skip=false;if(ch=='a'){skip=true;}if(msg.endsWith(ch+"its")==false){skip=true;}if(skip==false){if (msg.endsWith("its")==true){msg = msg.replaceAll("its", "it's");}}break;}
			if (msg.startsWith("its ")) {msg = msg.replaceAll("^its ", "it's ");}
			// The replacement has a capital "I" even though the text was lowercased, so the output
			// can hold capitals when autoCapital is off.
			msg = msg.replaceAll(" im ", " I'm ");
			if (msg.equals("im")) {msg = msg.replaceAll("im", "I'm");}
			if (msg.endsWith(" im")) {msg = msg.replaceAll(" im$", " I'm");}
			for (char ch = 'a'; ch <= 'z' && ch != ' '; ch++) {boolean skip=false;if(ch=='a'){skip=true;}if(msg.endsWith(ch+"im")==false){skip=true;}if(skip==false){if (msg.endsWith("im")==true){msg = msg.replaceAll("im", "I'm");}}break;}
			if (msg.startsWith("im ")) {msg = msg.replaceAll("^im ", "I'm ");}
			msg = msg.replaceAll(" lets ", " let's ");
			if (msg.equals("lets")) {msg = msg.replaceAll("lets", "let's");}
			if (msg.endsWith(" lets")) {msg = msg.replaceAll(" lets", " let's");}
			// "toilets" ends in "lets", but an "i" sits before the "l", so "\\b" fails and the
			// word is kept. Only a "lets" that is a word of its own at the end is rewritten.
			if (msg.endsWith("lets")) {msg = msg.replaceAll("\\blets$", "let's");}
			if (msg.startsWith("lets ")) {msg = msg.replaceAll("^lets ", "let's ");}
			// Spelling repair, not shorthand, but it uses the same five-check pattern as the
			// contractions.
			msg = msg.replaceAll(" speek ", " speak ");
			if (msg.equals("speek")) {msg = msg.replaceAll("speek", "speak");}
			if (msg.endsWith(" speek")) {msg = msg.replaceAll(" speek", " speak");}
			if (msg.endsWith("speek")) {msg = msg.replaceAll("speek", "speak");}
			if (msg.startsWith("speek ")) {msg = msg.replaceAll("speek ", "speak ");}
			msg = msg.replaceAll(" thx ", " thanks ");
			if (msg.equals("thx")) {msg = msg.replaceAll("thx", "thanks");}
			if (msg.endsWith(" thx")) {msg = msg.replaceAll(" thx", " thanks");}
			if (msg.endsWith("thx")) {msg = msg.replaceAll("thx", "thanks");}
			if (msg.startsWith("thx ")) {msg = msg.replaceAll("thx ", "thanks ");}
			msg = msg.replaceAll(" thnx ", " thanks ");
			if (msg.equals("thnx")) {msg = msg.replaceAll("thnx", "thanks");}
			if (msg.endsWith(" thnx")) {msg = msg.replaceAll(" thnx", " thanks");}
			if (msg.endsWith("thnx")) {msg = msg.replaceAll("thnx", "thanks");}
			if (msg.startsWith("thnx ")) {msg = msg.replaceAll("thnx ", "thanks ");}
			msg = msg.replaceAll(" ty ", " thank you ");
			if (msg.equals("ty")) {msg = msg.replaceAll("ty", "thank you");}
			if (msg.endsWith(" ty")) {msg = msg.replaceAll(" ty$", " thank you");}
			for (char ch = 'a'; ch <= 'z' && ch != ' '; ch++) {boolean skip=false;if(ch=='a'){skip=true;}if(msg.endsWith(ch+"ty")==false){skip=true;}if(skip==false){if (msg.endsWith("ty")==true){msg = msg.replaceAll("ty ", "thank you");}}break;}
			if (msg.startsWith("ty ")) {msg = msg.replaceAll("^ty ", "thank you ");}
			msg = msg.replaceAll(" np ", " no problem ");
			if (msg.equals("np")) {msg = msg.replaceAll("np", "no problem");}
			if (msg.endsWith(" np")) {msg = msg.replaceAll(" np", " no problem");}
			if (msg.endsWith("np")) {msg = msg.replaceAll("np", "no problem");}
			if (msg.startsWith("np ")) {msg = msg.replaceAll("np ", "no problem ");}
			msg = msg.replaceAll(" plz ", " please ");
			if (msg.equals("plz")) {msg = msg.replaceAll("plz", "please");}
			if (msg.endsWith(" plz")) {msg = msg.replaceAll(" plz", " please");}
			if (msg.endsWith("plz")) {msg = msg.replaceAll("plz", "please");}
			if (msg.startsWith("plz")) {msg = msg.replaceAll("plz ", "please ");}
			// Both "lol" here and "xd" below become the same "haha".
			msg = msg.replaceAll(" lol ", " haha ");
			if (msg.equals("lol")) {msg = msg.replaceAll("lol", "haha");}
			if (msg.endsWith(" lol")) {msg = msg.replaceAll(" lol", " haha");}
			if (msg.endsWith("lol")) {msg = msg.replaceAll("lol", "haha");}
			if (msg.startsWith("lol ")) {msg = msg.replaceAll("lol ", "haha ");}
			msg = msg.replaceAll(" xd ", " haha ");
			if (msg.equals("xd")) {msg = msg.replaceAll("xd", "haha");}
			if (msg.endsWith(" xd")) {msg = msg.replaceAll(" xd", " haha");}
			if (msg.endsWith("xd")) {msg = msg.replaceAll("xd", "haha");}
			if (msg.startsWith("xd ")) {msg = msg.replaceAll("xd ", "haha ");}
			msg = msg.replaceAll(" u ", " you ");
			if (msg.equals("u")) {msg = msg.replaceAll("u", "you");}
			if (msg.endsWith(" u")) {msg = msg.replaceAll(" u$", " you");}
			// The guard stops any text ending in "you" from being expanded again. Without it, "ty"
			// becomes "thank you", which ends in "u", and replaceAll would then turn it into
			// "thank yoyou" if its pattern took any "u" at the end, not only one that starts a word.
			if (msg.contains("you")==false) {if (msg.endsWith("u")) {msg = msg.replaceAll("\\bu$", "you");}}
			if (msg.startsWith("u ")) {msg = msg.replaceAll("^u ", "you ");}
			// A single "y" between spaces becomes "why", for example "but y not" becomes "but why
			// not". This runs after "ty" and "u" have already been turned into words that do not
			// stand alone as "y".
			msg = msg.replaceAll(" y ", " why ");
			if (msg.equals("y")) {msg = msg.replaceAll("y", "why");}
			if (msg.endsWith(" y")) {msg = msg.replaceAll(" y$", " why");}
			for (char ch = 'a'; ch <= 'z' && ch != ' '; ch++) {boolean skip=false;if(ch=='a'){skip=true;}if(msg.endsWith(ch+"y")==false){skip=true;}if(skip==false){if (msg.endsWith("y")==true){msg = msg.replaceAll("y", "why");}}break;}
			if (msg.startsWith("y ")) {msg = msg.replaceAll("^y ", "why ");}
			// Lone "r" becomes "are", for example "u r late" becomes "you are late" with the "u"
			// group above.
			msg = msg.replaceAll(" r ", " are ");
			if (msg.equals("r")) {msg = msg.replaceAll("r", "are");}
			if (msg.endsWith(" r")) {msg = msg.replaceAll(" r$", " are");}
			for (char ch = 'a'; ch <= 'z' && ch != ' '; ch++) {boolean skip=false;if(ch=='a'){skip=true;}if(msg.endsWith(ch+"r")==false){skip=true;}if(skip==false){if (msg.endsWith("r")==true){msg = msg.replaceAll("r", "are");}}break;}
			if (msg.startsWith("r ")) {msg = msg.replaceAll("^r ", "are ");}
			// Lone "k" becomes "okay". The "$" and "^" anchors on the end and start checks limit
			// those steps to the final and first word.
			msg = msg.replaceAll(" k ", " okay ");
			if (msg.equals("k")) {msg = msg.replaceAll("k", "okay");}
			if (msg.endsWith(" k")) {msg = msg.replaceAll(" k$", " okay");}
			for (char ch = 'a'; ch <= 'z' && ch != ' '; ch++) {boolean skip=false;if(ch=='a'){skip=true;}if(msg.endsWith(ch+"k")==false){skip=true;}if(skip==false){if (msg.endsWith("k")==true){msg = msg.replaceAll("k", "okay");}}break;}
			if (msg.startsWith("k ")) {msg = msg.replaceAll("^k ", "okay ");}
			// The digit "8" in "m8" and "w8" is a plain character in the regex, so these patterns
			// match literally.
			msg = msg.replaceAll(" m8 ", " mate ");
			if (msg.equals("m8")) {msg = msg.replaceAll("m8", "mate");}
			if (msg.endsWith(" m8")) {msg = msg.replaceAll(" m8", " mate");}
			if (msg.endsWith("m8")) {msg = msg.replaceAll("m8", "mate");}
			if (msg.startsWith("m8 ")) {msg = msg.replaceAll("m8 ", "mate ");}
			msg = msg.replaceAll(" w8 ", " wait ");
			if (msg.equals("w8")) {msg = msg.replaceAll("w8", "wait");}
			if (msg.endsWith(" w8")) {msg = msg.replaceAll(" w8", " wait");}
			if (msg.endsWith("w8")) {msg = msg.replaceAll("w8", "wait");}
			if (msg.startsWith("w8 ")) {msg = msg.replaceAll("w8 ", "wait ");}
			// "wat" and "wut" both map to "what". Their start checks test "wat" with no space but
			// replace only "wat " with the space.
			msg = msg.replaceAll(" wat ", " what ");
			if (msg.equals("wat")) {msg = msg.replaceAll("wat", "what");}
			if (msg.endsWith(" wat")) {msg = msg.replaceAll(" wat$", " what");}
			if (msg.endsWith("wat")) {msg = msg.replaceAll("wat", "what");}
			if (msg.startsWith("wat")) {msg = msg.replaceAll("wat ", "what ");}
			msg = msg.replaceAll(" wut ", " what ");
			if (msg.equals("wut")) {msg = msg.replaceAll("wut", "what");}
			if (msg.endsWith(" wut")) {msg = msg.replaceAll(" wut", " what");}
			if (msg.endsWith("wut")) {msg = msg.replaceAll("wut", "what");}
			if (msg.startsWith("wut")) {msg = msg.replaceAll("wut ", "what ");}
			msg = msg.replaceAll(" ye ", " yeah ");
			if (msg.equals("ye")) {msg = msg.replaceAll("ye", "yeah");}
			if (msg.endsWith(" ye")) {msg = msg.replaceAll(" ye$", " yeah");}
			for (char ch = 'a'; ch <= 'z' && ch != ' '; ch++) {boolean skip=false;if(ch=='a'){skip=true;}if(msg.endsWith(ch+"ye")==false){skip=true;}if(skip==false){if (msg.endsWith("ye")==true){msg = msg.replaceAll("ye ", "yeah");}}break;}
			for (char ch = 'a'; ch <= 'z' && ch != ' '; ch++) {boolean skip=false;if(ch=='a'){skip=true;}if(msg.endsWith("ye"+ch)==false){skip=true;}if(skip==false){if (msg.startsWith("ye")==true){msg = msg.replaceAll("ye ", "yeah ");}}break;}
			msg = msg.replaceAll(" yeh ", " yeah ");
			if (msg.equals("yeh")) {msg = msg.replaceAll("yeh", "yeah");}
			if (msg.endsWith(" yeh")) {msg = msg.replaceAll(" yeh", " yeah");}
			if (msg.endsWith("yeh")) {msg = msg.replaceAll("yeh", "yeah");}
			if (msg.startsWith("yeh")) {msg = msg.replaceAll("yeh ", "yeah ");}
			// The gaming abbreviations hf, gg and gl expand to two-word phrases.
			msg = msg.replaceAll(" hf ", " have fun ");
			if (msg.equals("hf")) {msg = msg.replaceAll("hf", "have fun");}
			if (msg.endsWith(" hf")) {msg = msg.replaceAll(" hf", " have fun");}
			if (msg.endsWith("hf")) {msg = msg.replaceAll("hf", "have fun");}
			if (msg.startsWith("hf ")) {msg = msg.replaceAll("hf ", "have fun ");}
			msg = msg.replaceAll(" gg ", " good game ");
			if (msg.equals("gg")) {msg = msg.replaceAll("gg", "good game");}
			if (msg.endsWith(" gg")) {msg = msg.replaceAll(" gg", " good game");}
			if (msg.endsWith("gg")) {msg = msg.replaceAll("\\bgg$", "good game");}
			if (msg.startsWith("gg ")) {msg = msg.replaceAll("^gg ", "good game ");}
			msg = msg.replaceAll(" gl ", " good luck ");
			if (msg.equals("gl")) {msg = msg.replaceAll("gl", "good luck");}
			if (msg.endsWith(" gl")) {msg = msg.replaceAll(" gl$", " good luck");}
			if (msg.endsWith("gl")) {msg = msg.replaceAll("gl", "good luck");}
			if (msg.startsWith("gl ")) {msg = msg.replaceAll("gl ", "good luck ");}
			// "ikr" is handled before "ik" further down, so a message of just "ikr" is already "i
			// know right" when the "ik" checks run.
			msg = msg.replaceAll(" ikr ", " i know right ");
			if (msg.equals("ikr")) {msg = msg.replaceAll("ikr", "i know right");}
			if (msg.endsWith(" ikr")) {msg = msg.replaceAll(" ikr", " i know right");}
			if (msg.endsWith("ikr")) {msg = msg.replaceAll("ikr", "i know right");}
			if (msg.startsWith("ikr ")) {msg = msg.replaceAll("ikr ", "i know right ");}
			msg = msg.replaceAll(" idk ", " i don't know ");
			if (msg.equals("idk")) {msg = msg.replaceAll("idk", "i don't know");}
			if (msg.endsWith(" idk")) {msg = msg.replaceAll(" idk", " i don't know");}
			if (msg.endsWith("idk")) {msg = msg.replaceAll("idk", "i don't know");}
			if (msg.startsWith("idk ")) {msg = msg.replaceAll("idk ", "i don't know ");}
			msg = msg.replaceAll(" brb ", " be right back ");
			if (msg.equals("brb")) {msg = msg.replaceAll("brb", "be right back");}
			if (msg.endsWith(" brb")) {msg = msg.replaceAll(" brb", " be right back");}
			if (msg.endsWith("brb")) {msg = msg.replaceAll("brb", "be right back");}
			if (msg.startsWith("brb ")) {msg = msg.replaceAll("brb ", "be right back ");}
			msg = msg.replaceAll(" tbf ", " to be fair ");
			if (msg.equals("tbf")) {msg = msg.replaceAll("tbf", "to be fair");}
			if (msg.endsWith(" tbf")) {msg = msg.replaceAll(" tbf", " to be fair");}
			if (msg.endsWith("tbf")) {msg = msg.replaceAll("tbf", "to be fair");}
			if (msg.startsWith("tbf ")) {msg = msg.replaceAll("tbf ", "to be fair ");}
			msg = msg.replaceAll(" tbh ", " to be honest ");
			if (msg.equals("tbh")) {msg = msg.replaceAll("tbh", "to be honest");}
			if (msg.endsWith(" tbh")) {msg = msg.replaceAll(" tbh", " to be honest");}
			if (msg.endsWith("tbh")) {msg = msg.replaceAll("tbh", "to be honest");}
			// Unlike the other positions, a leading "tbh" gets a comma after it: "tbh no" becomes
			// "to be honest, no".
			if (msg.startsWith("tbh ")) {msg = msg.replaceAll("tbh ", "to be honest, ");}
			msg = msg.replaceAll(" btw ", " by the way ");
			if (msg.equals("btw")) {msg = msg.replaceAll("btw", "by the way");}
			if (msg.endsWith(" btw")) {msg = msg.replaceAll(" btw", " by the way");}
			if (msg.endsWith("btw")) {msg = msg.replaceAll("btw", "by the way");}
			if (msg.startsWith("btw ")) {msg = msg.replaceAll("btw ", "by the way ");}
			msg = msg.replaceAll(" ik ", " i know ");
			if (msg.equals("ik")) {msg = msg.replaceAll("ik", "i know");}
			if (msg.endsWith("ik")) {msg = msg.replaceAll(" ik", " i know");}
			if (msg.endsWith("ik")) {msg = msg.replaceAll("ik", "i know");}
			if (msg.startsWith("ik ")) {msg = msg.replaceAll("ik ", "i know ");}
			msg = msg.replaceAll(" wtf ", " what the fuck ");
			if (msg.equals("wtf")) {msg = msg.replaceAll("wtf", "what the fuck");}
			if (msg.endsWith(" wtf")) {msg = msg.replaceAll(" wtf", " what the fuck");}
			if (msg.endsWith("wtf")) {msg = msg.replaceAll("wtf", "what the fuck");}
			if (msg.startsWith("wtf ")) {msg = msg.replaceAll("wtf ", "what the fuck ");}
			// By now "havent" and "havnt" are already "haven't". That no longer equals "hav" or
			// starts with "hav ", so these checks leave it unchanged.
			msg = msg.replaceAll(" hav ", " have ");
			if (msg.equals("hav")) {msg = msg.replaceAll("hav", "have");}
			if (msg.endsWith(" hav")) {msg = msg.replaceAll(" hav$", " have");}
			if (msg.endsWith("hav")) {msg = msg.replaceAll("hav", "have");}
			if (msg.startsWith("hav ")) {msg = msg.replaceAll("hav ", "have ");}
			// Last shorthand group. Every expansion above has finished before the capital pass
			// reads msg.
			msg = msg.replaceAll(" soz ", " sorry ");
			if (msg.equals("soz")) {msg = msg.replaceAll("soz", "sorry");}
			if (msg.endsWith(" soz")) {msg = msg.replaceAll(" soz", " sorry");}
			if (msg.endsWith("soz")) {msg = msg.replaceAll("soz", "sorry");}
			if (msg.startsWith("soz ")) {msg = msg.replaceAll("soz ", "sorry ");}
		}
		// All matching here assumes lowercase input, which the toLowerCase call at the top
		// provides.
		if (FileHandler.autoCapital())
		{
			// Each weekday is capitalised with the same five checks used in the shorthand pass, so
			// "see you friday" becomes "see you Friday".
			msg = msg.replaceAll(" monday ", " Monday ");
			if (msg.equals("monday")) {msg = msg.replaceAll("monday", "Monday");}
			if (msg.endsWith(" monday")) {msg = msg.replaceAll(" monday", " Monday");}
			if (msg.endsWith("monday")) {msg = msg.replaceAll("monday", "Monday");}
			if (msg.startsWith("monday ")) {msg = msg.replaceAll("monday ", "Monday ");}
			msg = msg.replaceAll(" tuesday ", " Tuesday ");
			if (msg.equals("tuesday")) {msg = msg.replaceAll("tuesday", "Tuesday");}
			if (msg.endsWith(" tuesday")) {msg = msg.replaceAll(" tuesday", " Tuesday");}
			if (msg.endsWith("tuesday")) {msg = msg.replaceAll("tuesday", "Tuesday");}
			if (msg.startsWith("tuesday ")) {msg = msg.replaceAll("tuesday ", "Tuesday ");}
			msg = msg.replaceAll(" wednesday ", " Wednesday ");
			if (msg.equals("wednesday")) {msg = msg.replaceAll("wednesday", "Wednesday");}
			if (msg.endsWith(" wednesday")) {msg = msg.replaceAll(" wednesday", " Wednesday");}
			if (msg.endsWith("wednesday")) {msg = msg.replaceAll("wednesday", "Wednesday");}
			if (msg.startsWith("wednesday ")) {msg = msg.replaceAll("wednesday ", "Wednesday ");}
			msg = msg.replaceAll(" thursday ", " Thursday ");
			if (msg.equals("thursday")) {msg = msg.replaceAll("thursday", "Thursday");}
			if (msg.endsWith(" thursday")) {msg = msg.replaceAll(" thursday", " Thursday");}
			if (msg.endsWith("thursday")) {msg = msg.replaceAll("thursday", "Thursday");}
			if (msg.startsWith("thursday ")) {msg = msg.replaceAll("thursday ", "Thursday ");}
			msg = msg.replaceAll(" friday ", " Friday ");
			if (msg.equals("friday")) {msg = msg.replaceAll("friday", "Friday");}
			if (msg.endsWith(" friday")) {msg = msg.replaceAll(" friday", " Friday");}
			if (msg.endsWith("friday")) {msg = msg.replaceAll("friday", "Friday");}
			if (msg.startsWith("friday ")) {msg = msg.replaceAll("friday ", "Friday ");}
			msg = msg.replaceAll(" saturday ", " Saturday ");
			if (msg.equals("saturday")) {msg = msg.replaceAll("saturday", "Saturday");}
			if (msg.endsWith(" saturday")) {msg = msg.replaceAll(" saturday", " Saturday");}
			if (msg.endsWith("saturday")) {msg = msg.replaceAll("saturday", "Saturday");}
			if (msg.startsWith("saturday ")) {msg = msg.replaceAll("saturday ", "Saturday ");}
			msg = msg.replaceAll(" sunday ", " Sunday ");
			if (msg.equals("sunday")) {msg = msg.replaceAll("sunday", "Sunday");}
			if (msg.endsWith(" sunday")) {msg = msg.replaceAll(" sunday", " Sunday");}
			if (msg.endsWith("sunday")) {msg = msg.replaceAll("sunday", "Sunday");}
			if (msg.startsWith("sunday ")) {msg = msg.replaceAll("sunday ", "Sunday ");}
			msg = msg.replaceAll(" i ", " I ");
			if (msg.endsWith(" i")) {msg = msg.replaceAll(" i$", " I");}
			if (msg.startsWith("i ")) {msg = msg.replaceAll("^i ", "I ");}
			// Upper-cases only the first character and keeps the rest, for example "ok then"
			// becomes "Ok then". A first character with no uppercase form, such as a digit or a
			// space, stays the same.
			msg = msg.substring(0, 1).toUpperCase() + msg.substring(1);
		}
		if (FileHandler.autoFullStop())
		{
			// Adds "." only when the text ends in none of ".", "?" or "!": "ok" becomes "ok.",
			// while "really?" is left alone. An empty message with only this flag on becomes ".".
			if (msg.endsWith(".")==false) {if (msg.endsWith("?")==false) {if (msg.endsWith("!")==false) {msg += ".";}}}
		}
		// The result reflects whichever of the three passes were enabled. With all flags off, it
		// is just the lowercased input.
		return msg;
	}
}
