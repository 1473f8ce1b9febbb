/*
 * Parses krb5.conf-style text into settings: the default realm and the dns_lookup_kdc flag from
 * libdefaults, realm blocks with their KDCs, default domain and admin server, domain_realm pairs,
 * and capaths blocks. load clears all state and reads lines through FileUtil.readBytes, dropping
 * comments and blank lines. It then extracts each bracketed section and parses its "key = value"
 * lines, where a "{" value opens a nested block and "}" closes it. getKdcs and getAdminServer find
 * a realm by CodecUtil.sameText on its name.
 */
package VelnoDex;

import java.util.Vector;

class Krb5Config
{
    public boolean dnsLookupKdc = false;
    public String configText = "";
    public String defaultRealm = "";
    public Vector<RealmEntry> realms = new Vector();
    /**
     * Flat list of pairs: each even position holds a key and the next position its value, e.g.
     * ".example.com", "EXAMPLE.COM".
     */
    public Vector<String> domainRealm = new Vector();
    public Vector<CapathEntry> capaths = new Vector();

    public void load(String configText1)
    {
        // Clearing first means that empty input leaves the reset state rather than the previous
        // config's data.
        clear();
        configText = configText1;

        if (CodecUtil.isNullOrEmpty(configText1))
        {
            return;
        }

        Vector lines = readLines(configText1);
        Vector libDefaults = sectionLines(lines, "libdefaults");

        for (int i = 0; i < libDefaults.size(); i++)
        {
            String[] keyValue = parseKeyValue((String) libDefaults.get(i));

            if (CodecUtil.sameText(keyValue[0], "default_realm"))
            {
                defaultRealm = keyValue[1];
                continue;
            }

            if (CodecUtil.sameText(keyValue[0], "dns_lookup_kdc"))
            {
                // Only the exact lowercase "true" enables this; "TRUE" or "yes" leave it false.
                dnsLookupKdc = keyValue[1].equals("true");
            }
        }

        Vector realms1 = sectionLines(lines, "realms");
        RealmEntry cfg = null;

        for (int i = 0; i < realms1.size(); i++)
        {
            String trimmed = (String) realms1.get(i);

            if (trimmed.equals("}"))
            {
                cfg = null;
                continue;
            }

            String[] keyValue = parseKeyValue(trimmed);

            // A line such as "EXAMPLE.COM = {" opens a new realm block named by its key.
            if (CodecUtil.sameText(keyValue[1], "{"))
            {
                cfg = new RealmEntry();
                cfg.name = keyValue[0];
                realms.add(cfg);
                continue;
            }

            // The following keys apply to the open realm block and need one to be open;
            // unrecognised keys are ignored.
            if (CodecUtil.sameText(keyValue[0], "default_domain"))
            {
                cfg.defaultDomain = keyValue[1];
                continue;
            }

            if (CodecUtil.sameText(keyValue[0], "kdc"))
            {
                // Repeated kdc lines accumulate in file order.
                cfg.kdcs.add(keyValue[1]);
                continue;
            }

            if (CodecUtil.sameText(keyValue[0], "admin_server"))
            {
                cfg.adminServer = keyValue[1];
            }
        }

        Vector domainRealms = sectionLines(lines, "domain_realm");

        for (int i = 0; i < domainRealms.size(); i++)
        {
            // Every mapping line needs an '=', or parseKeyValue throws code 202.
            String[] keyValue = parseKeyValue((String) domainRealms.get(i));
            domainRealm.add(keyValue[0]);
            domainRealm.add(keyValue[1]);
        }

        Vector capaths1 = sectionLines(lines, "capaths");
        CapathEntry capath = null;

        for (int i = 0; i < capaths1.size(); i++)
        {
            String trimmed = (String) capaths1.get(i);

            if (trimmed.equals("}"))
            {
                capath = null;
                continue;
            }

            String[] keyValue = parseKeyValue(trimmed);

            if (CodecUtil.sameText(keyValue[1], "{"))
            {
                capath = new CapathEntry();
                capath.name = keyValue[0];
                capaths.add(capath);
                continue;
            }

            // Each "source = target" line adds one entry at the same position in both lists.
            capath.sources.add(keyValue[0]);
            capath.targets.add(keyValue[1]);
        }

    }

    /**
     * Returns the realm's own KDC list, not a copy, or a new empty list when the realm is absent.
     */
    public Vector<String> getKdcs(String realm)
    {
        for (int i = 0; i < realms.size(); i++)
        {
            if (CodecUtil.sameText(realm, realms.get(i).name))
            {
                return realms.get(i).kdcs;
            }
        }

        return new Vector();
    }

    public String getAdminServer(String realm)
    {
        for (int i = 0; i < realms.size(); i++)
        {
            if (CodecUtil.sameText(realm, realms.get(i).name))
            {
                return realms.get(i).adminServer;
            }
        }

        return "";
    }

    public void clear()
    {
        configText = "";
        defaultRealm = "";
        dnsLookupKdc = false;
        realms.clear();
        domainRealm.clear();
        capaths.clear();
    }

    /**
     * CRLF is replaced before a lone CR so each CRLF pair becomes one newline, not two. Lines are
     * trimmed, and blank ones or those starting with ';' or '#' are dropped.
     */
    private Vector<String> readLines(String configText1)
    {
        byte[] configBytes = null;

        try
        {
            configBytes = FileUtil.readBytes(configText1);
        }
        catch (Exception ex)
        {
            throw new AuthException(ex);
        }

        configText1 = CodecUtil.bytesToString(configBytes);
        configText1 = configText1.replace("\r\n", "\n");
        configText1 = configText1.replace("\r", "\n");
        String[] allLines = CodecUtil.split(configText1, "\n", true, false);

        Vector keepLines = new Vector();

        for (int i = 0; i < allLines.length; i++)
        {
            String trimmed = allLines[i].trim();

            if (trimmed.startsWith(";") || trimmed.startsWith("#") || trimmed.length() == 0)
            {
                continue;
            }

            keepLines.add(trimmed);
        }

        return keepLines;
    }

    /**
     * Collects the lines after the exact header "[name]" up to the next line that starts with '['.
     * Only the first matching section is returned, and a header with inner spaces such as "[
     * realms ]" does not match.
     */
    private Vector<String> sectionLines(Vector<String> allLines, String sectionName)
    {
        Vector lines = new Vector();
        boolean inSection = false;

        for (int i = 0; i < allLines.size(); i++)
        {
            if (allLines.get(i).startsWith("["))
            {
                if (inSection)
                {
                    return lines;
                }

                inSection = allLines.get(i).equals("[" + sectionName + "]");

                if (inSection)
                {
                    continue;
                }
            }

            if (inSection)
            {
                lines.add(allLines.get(i));
            }
        }

        return lines;
    }

    /**
     * Splits at the first '=' and trims spaces and tabs from both parts. For example, "kdc =
     * kdc1.example.com:88 # main" gives "kdc" and "kdc1.example.com:88". A line with no '=' raises
     * code 202.
     */
    private String[] parseKeyValue(String expr)
    {
        char[] stripChars = new char[] {' ', '\t'};
        int pos = expr.indexOf("=");

        if (pos < 0)
        {
            throw new AuthException(202, "Invalid Krb5 config file: " + expr);
        }

        String[] keyValue = new String[] {CodecUtil.trimChars(expr.substring(0, pos), stripChars), CodecUtil.trimChars(expr.substring(pos + 1), stripChars)};

        // Cut off a trailing comment in the value.
        for (int i = 0; i < keyValue[1].length(); i++)
        {
            // The first '#' or ';' anywhere in the value ends it, so values cannot contain these
            // characters.
            if (keyValue[1].charAt(i) == '#' || keyValue[1].charAt(i) == ';')
            {
                keyValue[1] = CodecUtil.trimChars(keyValue[1].substring(0, i), stripChars);
                break;
            }
        }

        return keyValue;
    }
}
