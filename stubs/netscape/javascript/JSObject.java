// Stand-in for the browser Java Plug-in's JSObject: the window's call prints what the page receives.
package netscape.javascript;

import java.applet.Applet;

public abstract class JSObject
{
    public abstract Object call(String methodName, Object... args);

    public static JSObject getWindow(Applet applet)
    {
        return new JSObject()
        {
            public Object call(String methodName, Object... args)
            {
                StringBuilder sb = new StringBuilder(methodName).append("(");
                String s = "";
                for (Object arg : args)
                {
                    sb.append(s).append(arg);
                    s = ",";
                }
                System.out.println(sb.append(")"));
                // Returns null; the plug-in returns the function's result.
                return null;
            }
        };
    }
}
