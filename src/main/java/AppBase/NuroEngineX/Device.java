package AppBase.NuroEngineX;

/**
 * The engine's device service.
 */
public class Device
{
}
// Device Class End
