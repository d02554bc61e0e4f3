package Telbetix.smeui.iotspi.datastructure.iotconnector;

/**
 * The Class IoTConnectorResponse: the response a connector returns from invoke.
 */
public class IoTConnectorResponse {
}
