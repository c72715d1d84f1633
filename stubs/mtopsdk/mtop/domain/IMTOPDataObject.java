package mtopsdk.mtop.domain;

import java.io.Serializable;

/**
 * Stand-in for the mtop SDK's request marker: a request object's public fields are its
 * parameters, and its API_NAME and VERSION name the API.
 */
public interface IMTOPDataObject extends Serializable {
}
