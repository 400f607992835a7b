/*
 * Starts the program by opening the gateway Selector window.
 */
package gatewayconfig;

public class Maiin{
 
public static void main(String[] args) {

new Selector();

 
	}
 
}
