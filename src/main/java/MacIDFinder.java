import java.applet.Applet;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

import netscape.javascript.JSObject;

public class MacIDFinder extends Applet
{
    private static final long serialVersionUID = 1L;
    public static String sep = ":";

    public static String getMacFromInterface(NetworkInterface ni) throws SocketException
    {
        // A null address means the interface has no hardware address; an empty string is returned
        // and still fills a slot in the list.
        byte[] mac = ni.getHardwareAddress();
        if(mac != null)
        {
            StringBuilder sb = new StringBuilder();
            String s = "";
            for (int i = 0; i < mac.length; i++)
            {
                // Two uppercase hex digits per byte, so a negative byte like -1 prints as FF; six
                // bytes give e.g. 00:1A:2B:3C:4D:5E with the default separator.
                sb.append(s).append(String.format("%02X", mac[i]));
                // The separator goes before every byte but the first, so none leads or trails.
                s = sep;
            }
            return sb.toString();
        }
        
        return "";
    }
    
    public static String[] getInterfaces()
    {
        try
        {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            ArrayList<String> foundInterfaces = new ArrayList<String>();
            
            while (en.hasMoreElements())
            {
              NetworkInterface ni=en.nextElement();
              
              if (ni.isUp() && !ni.isLoopback() && !ni.isVirtual())
              {
                  foundInterfaces.add(getMacFromInterface(ni));
              }
            }
            
            return foundInterfaces.toArray(new String[0]);
        }
        catch (Exception e)
        {
            // Any failure yields an empty array rather than an exception.
            e.printStackTrace();
        }

        return new String[0];
    }

    public static String getInterfacesJSON()
    {
        try
        {
            String[] interfaces = getInterfaces();
            String s = "";
            StringBuilder sb = new StringBuilder("['");
            for (String intf : interfaces)
            {
                sb.append(s).append(intf);
                s = "','";
            }
            sb.append("']");
            
            return sb.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return "[]";
    }

    public static void setSep(String s)
    {
        try
        {
            sep = s;
        }
        catch (Exception e)
        {
            // ignore, use default
        }
    }

    public void start()
    {
        JSObject win = JSObject.getWindow(this);
        String macID = getInterfacesJSON();
        System.out.println(String.format("Mac ID Of Client is: %s", macID));
        win.call("setMacAddress", macID);
    }
}
