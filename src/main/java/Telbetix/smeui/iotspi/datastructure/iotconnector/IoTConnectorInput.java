package Telbetix.smeui.iotspi.datastructure.iotconnector;

/**
 * The Class IoTConnectorInput: the input the engine passes to invoke.
 */
public class IoTConnectorInput {
}
