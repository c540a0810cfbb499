// Stand-in for the browser running <applet code="MacIDFinder">.
public class AppletHost
{
    public static void main(String[] args)
    {
        if (args.length > 0)
        {
            MacIDFinder.setSep(args[0]);
        }
        MacIDFinder applet = new MacIDFinder();
        applet.init();
        // Unlike a browser, stop and destroy are never called.
        applet.start();
    }
}
