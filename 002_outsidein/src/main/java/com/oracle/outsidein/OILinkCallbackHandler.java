package com.oracle.outsidein;

import java.io.File;
import java.io.IOException;

import net.bitform.oilink.OILinkCallback;
import net.bitform.oilink.OILinkMessages;

/**
 * Callback handler to be called from OILink 
 */
class OILinkCallbackHandler extends OILinkCallback{

	Callback m_CBHandler = null;
	OILinkCallbackHandler(Callback CBHandler)
	{	m_CBHandler = CBHandler;
	}
	
	public OILinkCallback.CreateNewFileResponse createNewFile(int param1, int param2, OILinkMessages.Association assoc, String param3) throws IOException{
		// With no user callback, every hook returns null or does nothing.
		if(null == m_CBHandler) return null;
		com.oracle.outsidein.Callback.CreateNewFileResponse resp = m_CBHandler.createNewFile(FileFormat.forId(param1), FileFormat.forId(param2), Callback.AssociationValue.forId(assoc.getNumber()), param3); 
		if(null != resp){
				File ocresp = resp.getSink();
				// A sink file takes precedence; otherwise the redirected channel is wrapped, with
				// the same URL passed through.
				if (null != ocresp) return new OILinkCallback.CreateNewFileResponse(ocresp, resp.getUrl());
				else return new OILinkCallback.CreateNewFileResponse(new SeekableByteChannel6ToBasicIO(resp.getRedirectedIO()), resp.getUrl());
			}
		return null; 
	}
	
	public void newFileInfo(int param1, int param2, OILinkMessages.Association assoc, String param3, String param4) throws IOException{
		if(null == m_CBHandler) return;
		m_CBHandler.newFileInfo(FileFormat.forId(param1), FileFormat.forId(param2), Callback.AssociationValue.forId(assoc.getNumber()), param3, param4); 
	}
	
	public OILinkCallback.OpenFileResponse openFile(OILinkMessages.OpenFileCallback.FileType assoc, String param3) throws IOException{
		if(null == m_CBHandler) return null;
		
		Callback.FileTypeValue filetype;
	
		switch (assoc)
  		{
  		case TEMPLATE : filetype = Callback.FileTypeValue.TEMPLATE;
  				break;
  		case OTHER:	filetype = Callback.FileTypeValue.OTHER;
				break;
  		case PATH: filetype = Callback.FileTypeValue.PATH;
				break;
  		// Any file type not listed above is treated as INPUT.
  		default:
  		case INPUT:	filetype = Callback.FileTypeValue.INPUT;
				break;
  		}
		
		com.oracle.outsidein.Callback.OpenFileResponse resp = m_CBHandler.openFile(filetype, param3); 
		if(null != resp){
			SeekableByteChannel6 chan = resp.getRedirectedIO();
			// Unlike createNewFile, a redirected channel is preferred over the sink file here.
			if(null != chan) return new OILinkCallback.OpenFileResponse(new SeekableByteChannel6ToBasicIO(chan));
			else return new OILinkCallback.OpenFileResponse(resp.getSink());
		}
		
		return null; 
	}
}
