package webRequest.NuroEngineX;

/**
 * The engine's web request service.
 */
public class WebRequestImplementation
{
}
// WebRequestImplementation Class End
